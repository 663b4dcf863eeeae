// Stand-in for CameraX's audio recording callback under an obfuscated name (library code not
// rebuilt).
package h1;

import android.media.AudioManager;

public class i_2 extends AudioManager.AudioRecordingCallback {
    public final o_2.Stream a;

    public i_2(o_2.Stream a) {
        this.a = a;
    }
}
