// Stand-in for Firebase encoders' ObjectEncoder: writes a value into an encoder context; some callers name the method apply, others check.
package config;

public interface ServiceConfig extends app.config.ServiceConfig {
    default void apply(Object value, Object context) {
        check(value, context);
    }

    default void check(Object value, Object context) {
        apply(value, context);
    }
}
