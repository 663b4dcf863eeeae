// Stand-in for AndroidX Activity's ComponentActivity under a renamed package (library code not
// rebuilt): an Activity with the full-draw reporter that OnDrawExecutor reads.
package activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    public final FullyDrawnReporter fullyDrawnReporter = new FullyDrawnReporter();
}
