// AndroidX ProfileInstaller's diagnostics callback under a renamed spelling (library code not
// rebuilt): told that the profile is compressed, and each result code with its data.
package state;

public interface Resettable {
    void logProfileCompressed();

    void logResultCode(int code, Object data);
}
