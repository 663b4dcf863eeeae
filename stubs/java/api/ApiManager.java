// Play services' GoogleApiManager client connection: the account accessor and scopes once signed in, or the
// failure.
package api;

import java.util.Set;

public class ApiManager {
    public internal.AccountAccessor accountAccessor;
    public Set scopes;
    public boolean connected;
    public Object client;
    public common.ConnectionResult failure;

    public void fail(common.ConnectionResult result) {
        failure = result;
        connected = false;
    }
}
