// Stand-in for Media3's AudioManagerCompat under an obfuscated name: a is the process-wide AudioManager, set once it
// has been fetched.
package app.tasks;

import android.media.AudioManager;

public final class m_2 {
    public static AudioManager a;

    private m_2() {
    }
}
