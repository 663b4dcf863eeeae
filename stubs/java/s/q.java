// CameraX's UseCaseConfig.OptionUnpacker under an obfuscated name: a(config, builder) fills the builder.
package s;

public interface q {
    void a(Object config, e0.x_2 builder);
}
