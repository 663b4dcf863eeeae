// Play services' IAccountAccessor.
package internal;

public interface AccountAccessor extends android.os.IInterface {

}
