// MiPush's MSA (mdid) id provider under an obfuscated name: the MSA library is not bundled, so
// no id is returned.
package app.network;

import android.content.Context;

public class n_2 implements m_2 {
    public Context context;

    public n_2(Context context) {
        this.context = context;
    }

    @Override
    public String a() {
        return null;
    }

    @Override
    public boolean a_6() {
        return false;
    }
}
