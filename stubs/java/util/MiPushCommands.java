// MiPush SDK's command helpers: the register state (0 none, 1 done), commands built and sent.
package util;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class MiPushCommands {
    public static final List<Object[]> sent = new ArrayList<>();

    public static int getState(Context context) {
        return context.getSharedPreferences("mipush_extra", 0).getInt("register_state", 0);
    }

    public static Object[] buildCommand(String command, ArrayList args, long resultCode, String reason, String category, String extra) {
        return new Object[] {command, args, resultCode, reason, category, extra};
    }

    /**
     * Only adds the command to sent, unlike the SDK, which sends it.
     */
    public static synchronized void sendCommand(Context context, Object[] command) {
        sent.add(command);
    }
}
