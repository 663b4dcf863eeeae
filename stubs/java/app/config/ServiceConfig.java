// Stand-in for the encoder type an encoder registry takes (Firebase encoders' ObjectEncoder): a marker for a registered encoder.
package app.config;

public interface ServiceConfig {
}
