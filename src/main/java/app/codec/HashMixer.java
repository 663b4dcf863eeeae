package app.codec;

public abstract class HashMixer {

    // Murmur3-style mixing step applied to the hash code.
    public static int hashOf(Object item) {
        // Null hashes to 0, and 0 stays 0 through every step.
        int h = item == null ? 0 : item.hashCode();
        h *= -862048943;
        h = Integer.rotateLeft(h, 15);
        h *= 461845907;
        return h;
    }
}
