// CameraX's UseCaseConfig options under an obfuscated name: v is the capture-config unpacker option.
package n0;

public final class a3_2 {
    public static final n0.f_2 v = new n0.f_2("camerax.core.useCase.captureConfigUnpacker");
}
