// A sign-in service: its error callback.
package auth;

public class AuthService {
    public ErrorCallback errorCallback;
}
