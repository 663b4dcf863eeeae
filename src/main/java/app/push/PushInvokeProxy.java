/*
 * Client-side marshalling of PushInvoke onto a raw IBinder. The remote field must be set before
 * invoke is called. invoke writes the request into a parcel, sends transaction 1 synchronously
 * (flags 0), and rethrows any exception that the service wrote into the reply.
 */
package app.push;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 调用端实现的远程过程调用代理类
 */
public final class PushInvokeProxy implements PushInvoke
{
    public IBinder remote;

    @Override
    public final IBinder asBinder()
    {
        return remote;
    }

    @Override
    public final void invoke(PushRequest request, PushCallback callback) throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The service reads fields in this order: token, the int 1, name, params, extras, then
            // the callback binder; changing the order breaks decoding.
            data.writeInterfaceToken("com.hihonor.push.framework.aidl.IPushInvoke");
            data.writeInt(1);
            data.writeString(request.name);
            data.writeBundle(request.params);
            data.writeBundle(request.extras);
            data.writeStrongBinder(callback);

            if (!this.remote.transact(1, data, reply, 0)) {
                int i = PushInvokeStub.transactionCode;
            }
            // Rethrows an exception that the remote side recorded in the reply parcel.
            reply.readException();
            reply.recycle();
            data.recycle();
        } catch (Throwable th) {
            reply.recycle();
            data.recycle();
            throw th;
        }
    }
}
