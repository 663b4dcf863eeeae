// Play services' IAccountAccessor proxy over a remote binder (kind 1).
package internal;

public class AccountAccessorProxy implements AccountAccessor {
    public android.os.IBinder remote;
    public String descriptor;
    public int kind;

    public AccountAccessorProxy(android.os.IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public android.os.IBinder asBinder() {
        return remote;
    }
}
