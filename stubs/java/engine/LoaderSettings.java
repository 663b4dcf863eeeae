// The Flutter embedding's FlutterLoader under a renamed spelling: the engine interface, application
// info and executor its init task uses.
package engine;

public class LoaderSettings {
    public Object flutterJNI;
    public Object applicationInfo;
    public Object executorService;
}
