// Stand-in for a camera library's shared session state (library code not rebuilt).
package session;

public class SharedState {
}
