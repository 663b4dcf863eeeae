// camera-pipe's SystemTimeSource clock under an obfuscated name: the current time in nanoseconds.
package d0;

public class j {
    public long now() {
        return System.nanoTime();
    }
}
