// Stand-in for androidx.core's LocaleListCompat under an obfuscated name (library code not
// rebuilt): a = its platform wrapper, b = the empty list.
package b2;

import android.os.LocaleList;

public class e_2 {
    public static final e_2 b = new e_2(new f_2(LocaleList.getEmptyLocaleList()));

    public final f_2 a;

    public e_2(f_2 a) {
        this.a = a;
    }
}
