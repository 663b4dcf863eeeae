// Plugin stand-in, not rebuilt: VideoRecordEventListener, the camerax plugin's host class (plugin
// code that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.camerax;

public interface VideoRecordEventListener {
    void onEvent(e1.i1_2 event);
}
