// The Flutter embedding's activity binding as a plugin holds it, under a renamed spelling.
package host;

public interface ActivityHolder {
}
