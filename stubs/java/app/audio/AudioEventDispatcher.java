// Stand-in for Media3's AudioRendererEventListener.EventDispatcher: events go to listener on handler's thread;
// a null handler means nobody listens.
package app.audio;

import android.os.Handler;

public class AudioEventDispatcher {
    public final Handler handler;
    public final AudioEventListener listener;

    public AudioEventDispatcher(Handler handler, AudioEventListener listener) {
        this.handler = listener != null ? handler : null;
        this.listener = listener;
    }
}
