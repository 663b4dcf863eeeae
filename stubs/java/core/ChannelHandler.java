// The Flutter embedding's FlutterApplicationInfo under a renamed spelling: where the app's native
// libraries are installed.
package core;

public class ChannelHandler {
    public String nativeLibraryDir;
}
