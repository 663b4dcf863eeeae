// Stand-in for Firebase encoders' ObjectEncoder, an Encoder that an encoder registry takes.
package encoder;

public interface ServiceConfig extends Encoder, app.config.ServiceConfig {
}
