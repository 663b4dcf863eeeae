// Play services' Api.Client: asks the service for its remote interface with the accessor and scopes (the
// stand-in records the request).
package client;

import java.util.Set;

public class ApiClient {
    public internal.AccountAccessor accessor;
    public Set scopes;

    public void getRemoteService(internal.AccountAccessor accessor, Set scopes) {
        this.accessor = accessor;
        this.scopes = scopes;
    }
}
