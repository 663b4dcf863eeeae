// Play services' SignInCoordinator: the api manager, requested scopes and the sign-in client.
package api;

import java.util.Set;

public class SignInCoordinator {
    public ApiManager apiManager;
    public Set scopes;
    public SignInClient signInClient;

    /** The sign-in client; release disconnects it. */
    public static class SignInClient {
        public boolean released;

        public void release() {
            released = true;
        }
    }
}
