// CameraX's TargetConfig options under an obfuscated name: K is the target name option.
package t0;

public final class i_2 {
    public static final n0.f_2 K = new n0.f_2("camerax.core.target.name");
}
