// Stand-in for a camera-pipe Dagger module: viewFinderProvider makes the view finder.
package app.camera.quirks;

import inject.InstanceProvider;

public class ViewFinderBackend {
    public final InstanceProvider viewFinderProvider;

    public ViewFinderBackend(InstanceProvider viewFinderProvider) {
        this.viewFinderProvider = viewFinderProvider;
    }
}
