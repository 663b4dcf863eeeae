// Play services' SignInResponse: the sign-in result and the resolve-account response.
package signin;

public class SignInResponse {
    public common.ConnectionResult connectionResult;
    public internal.ResolveAccountResponse resolveAccountResponse;
}
