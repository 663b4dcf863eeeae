// Honor push SDK's IPushCallback stub (the binder the remote service answers through).
package app.push;

import android.os.Binder;

public abstract class PushCallback extends Binder {
}
