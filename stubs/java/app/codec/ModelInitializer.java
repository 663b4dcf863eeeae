// Stand-in for ML Kit's one-time logging set-up; this host has nothing to set up.
package app.codec;

public abstract class ModelInitializer {
    public static void initialize() {
    }
}
