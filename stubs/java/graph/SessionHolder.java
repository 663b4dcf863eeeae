// Stand-in for a camera-pipe Dagger module: sessionProvider makes the camera session.
package graph;

import inject.InstanceProvider;

public class SessionHolder {
    public final InstanceProvider sessionProvider;

    public SessionHolder(InstanceProvider sessionProvider) {
        this.sessionProvider = sessionProvider;
    }
}
