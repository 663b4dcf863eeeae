/*
 * Binder-side base for PushInvoke implementations, exposing a transaction code constant.
 */
package app.push;

import android.os.Binder;

public abstract class PushInvokeStub extends Binder implements PushInvoke
{
    public static final int transactionCode = 0;
}
