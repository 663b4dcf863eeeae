// AndroidX Preference's SummaryProvider under an obfuscated name: the summary shown for a preference.
package r5;

import androidx.preference.Preference;

public interface c_2 {
    CharSequence l(Preference preference);
}
