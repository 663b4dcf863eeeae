// Stand-in for AndroidX Activity's OnBackPressedDispatcher: made for one host activity.
package activity;

public class HostDispatcher {
    public final HostActivity host;

    public HostDispatcher(HostActivity host) {
        this.host = host;
    }
}
