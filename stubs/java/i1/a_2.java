// AudioRecord helpers under an obfuscated name: m = registerAudioRecordingCallback,
// p = unregisterAudioRecordingCallback (joins the platform's AudioRecord).
package i1;

import android.media.AudioManager;
import android.media.AudioRecord;

import java.util.concurrent.Executor;

public final class a_2 {
    private a_2() {
    }

    public static void m(AudioRecord record, Executor executor, AudioManager.AudioRecordingCallback callback) {
        record.registerAudioRecordingCallback(executor, callback);
    }

    public static void p(AudioRecord record, AudioManager.AudioRecordingCallback callback) {
        record.unregisterAudioRecordingCallback(callback);
    }
}
