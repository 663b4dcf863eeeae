// Stand-in for the push plugin's debug-logging switch; off unless set.
package app.codec;

public abstract class PushDebug {
    public static boolean enabled;
}
