/*
 * Remote interface that sends one named push request together with a result callback.
 */
package app.push;

import android.os.IInterface;
import android.os.RemoteException;

public interface PushInvoke extends IInterface {

    void invoke(PushRequest request, PushCallback callback) throws RemoteException;

}
