// ProfileInstaller under an obfuscated name: a = the default diagnostics callback, t = writeProfile
// (joins profileinstaller's ProfileInstaller; its public entry is the unforced write, which is the
// only one callers ask for).
package r5;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.Executor;

public final class d_2 {
    public static final m0.g_2 a = new m0.g_2();

    private d_2() {
    }

    public static void t(Context context, Executor executor, m0.g_2 callback, boolean forceWriteProfile) {
        ProfileInstaller.writeProfile(context, executor, callback);
    }
}
