// Stand-in for a camera-pipe Dagger module: quirksSource gives the quirks loaded for the camera.
package graph;

import androidx.camera.core.impl.Quirks;

public class QuirksHolder {
    public final Source quirksSource;

    public QuirksHolder(Source quirksSource) {
        this.quirksSource = quirksSource;
    }

    /** camera-pipe's CameraQuirks: the loaded quirks. */
    public interface Source {
        Quirks getQuirks();
    }
}
