// Stand-in for the Flutter embedding: the engine's native interface. No native engine is loaded
// here, so loading the library and updating the refresh rate do nothing.
package io.flutter.embedding.engine;

import android.content.Context;

public class FlutterJNI {
    public void loadLibrary(Context context) {
    }

    public void updateRefreshRate() {
    }
}
