// CameraX's IoConfig options under an obfuscated name: J is the io executor option.
package t0;

public final class f_2 {
    public static final n0.f_2 J = new n0.f_2("camerax.core.io.ioExecutor");
}
