// Stand-in for Firebase encoders' ObjectEncoder: writes a value into an encoder context.
package ka;

public interface ServiceConfig extends app.config.ServiceConfig {
    void encode(Object value, Object context);
}
