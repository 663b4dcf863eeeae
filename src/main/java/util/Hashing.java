package util;

public abstract class Hashing {
    // Murmur3-style mixing of a 32-bit value.
    public static int mix(int i) {
        // Both products wrap modulo 2^32; the overflow is part of the mix.
        return Integer.rotateLeft(i * -862048943, 15) * 461845907;
    }
}
