// vivo push SDK's client task: runs doTask on its command with the push context.
package oc;

import android.content.Context;
import androidx.datastore.preferences.protobuf.k_2;

public abstract class PushBaseTask implements Runnable {
    public final k_2 command;
    public Context context;

    public PushBaseTask(k_2 command) {
        this.command = command;
        this.context = PushClientManager.getInstance().context;
    }

    public abstract void doTask(k_2 command);

    @Override
    public void run() {
        doTask(command);
    }
}
