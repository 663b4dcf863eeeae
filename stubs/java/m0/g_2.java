// A merged callback of the AndroidX libraries under an obfuscated name (library code not rebuilt):
// as ProfileInstaller's diagnostics callback it ignores every report, like the library's default.
package m0;

import androidx.profileinstaller.ProfileInstaller;

public class g_2 implements ProfileInstaller.DiagnosticsCallback, app.network.m_2 {
    @Override
    public void onDiagnosticReceived(int code, Object data) {
    }

    @Override
    public void onResultReceived(int code, Object data) {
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
