// MiPush SDK's registration stages.
package pushcore;

public enum RegisterStage {
    Init, Registered
}
