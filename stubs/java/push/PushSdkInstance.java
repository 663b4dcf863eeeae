// Stand-in for a Dagger component's provider fields (datatransport runtime wiring), read to build a RuntimeGraph.
package push;

public class PushSdkInstance {
    public Object inputSource;
    public Object outputSource;
    public Object storeSource;
    public Object timeSource;
    public Object primaryOptions;
    public Object fallbackOptions;
    public Object network;
}
