// AppCompat's locale-list helper under an obfuscated name: a = LocaleList.forLanguageTags
// (library code not rebuilt; joins the platform's LocaleList).
package appcompat.dialog;

import android.os.LocaleList;

public final class l_2 {
    private l_2() {
    }

    public static LocaleList a(String languageTags) {
        return LocaleList.forLanguageTags(languageTags);
    }
}
