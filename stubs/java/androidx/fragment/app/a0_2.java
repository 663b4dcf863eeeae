// AndroidX's FragmentActivity under an obfuscated name (not the real class): an activity whose
// support fragment manager is an r0_2.
package androidx.fragment.app;

import android.app.Activity;

public abstract class a0_2 extends Activity {
    public final r0_2 fragmentManager = new r0_2();

    public r0_2 getSupportFragmentManager() {
        return fragmentManager;
    }
}
