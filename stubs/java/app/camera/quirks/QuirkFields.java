// Stand-in for the members camera-camera2 keeps private on its quirk classes (the model lists of a quirk's companion,
// a quirk's stream map): read gives a static field of the class itself, field one of an instance.
package app.camera.quirks;

import java.lang.reflect.Field;

public final class QuirkFields {
    private QuirkFields() {
    }

    public static <T> T read(Class<?> owner, String name) {
        return get(owner, null, name);
    }

    public static <T> T field(Object instance, String name) {
        return get(instance.getClass(), instance, name);
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Class<?> owner, Object instance, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(instance);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No field " + name + " in " + owner.getName(), e);
        }
    }
}
