// Stand-in for AppCompat's app-locales storage under an obfuscated name (library code not
// rebuilt): e = the language tags AppCompat stored for the app, or "" when none are stored.
package t1;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.FileInputStream;
import java.io.IOException;

public final class g_2 {
    private static final String FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";

    private g_2() {
    }

    public static String e(Context context) {
        try (FileInputStream in = context.openFileInput(FILE)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG && "locales".equals(parser.getName())) {
                    String tags = parser.getAttributeValue(null, "application_locales");
                    return tags != null ? tags : "";
                }
            }
        } catch (IOException | org.xmlpull.v1.XmlPullParserException e) {
            // A missing or unreadable record means no stored locales.
        }
        return "";
    }
}
