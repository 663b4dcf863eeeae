// Play services' ResolveAccountResponse: the result and the account accessor binder.
package internal;

public class ResolveAccountResponse {
    public common.ConnectionResult connectionResult;
    public android.os.IBinder accountAccessorBinder;
}
