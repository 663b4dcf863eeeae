// Stand-in for ML Kit's Firelog options value; its properties are fixed, so every instance is equal to every other.
package app.collect;

public final class FirelogConfig {
    @Override
    public boolean equals(Object obj) {
        return obj instanceof FirelogConfig;
    }

    @Override
    public int hashCode() {
        return FirelogConfig.class.hashCode();
    }
}
