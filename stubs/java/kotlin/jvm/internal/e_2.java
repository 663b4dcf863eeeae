// Kotlin's ClassReference under its obfuscated name: the Java class a KClass stands for (joins
// kotlin-stdlib through toKClass()).
package kotlin.jvm.internal;

public final class e_2 {
    public final Class<?> jClass;

    public e_2(Class<?> jClass) {
        this.jClass = jClass;
    }

    public kotlin.reflect.KClass<?> toKClass() {
        return Reflection.getOrCreateKotlinClass(jClass);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && ((e_2) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }
}
