// Firebase log request body under an obfuscated name (not a project class): the encoder builder
// it is written with.
package app.codec;

public class xg {
    public c0.c_2 builder;

    public xg(c0.c_2 builder) {
        this.builder = builder;
    }
}
