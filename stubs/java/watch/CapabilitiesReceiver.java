// Media3's AudioCapabilitiesReceiver: holds the context, attributes and routed device, and takes new capabilities.
package watch;

import app.audio.AudioSupport;

public class CapabilitiesReceiver {
    public Object context;
    public Object attributes;
    public Object routedDevice;
    public AudioSupport capabilities;

    public void onChanged(AudioSupport capabilities) {
        this.capabilities = capabilities;
    }
}
