// MiPush's Huawei id provider under an obfuscated name: f tells an HMS core new enough for the
// id service; the stand-in device offers no Huawei service, so no id is returned.
package app.network;

import android.content.Context;

public class l_2 implements m_2 {
    public Context context;

    public l_2(Context context) {
        this.context = context;
    }

    public static boolean f;

    @Override
    public String a() {
        return null;
    }

    @Override
    public boolean a_6() {
        return false;
    }
}
