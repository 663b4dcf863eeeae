// Stand-in for androidx.core's platform locale-list wrapper under an obfuscated name (library code
// not rebuilt): a = the wrapped LocaleList.
package b2;

import android.os.LocaleList;

public class f_2 {
    public final LocaleList a;

    public f_2(LocaleList a) {
        this.a = a;
    }
}
