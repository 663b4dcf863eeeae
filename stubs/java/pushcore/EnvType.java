// MiPush SDK's environment types.
package pushcore;

public final class EnvType {
    public static final int DEFAULT = 1;
}
