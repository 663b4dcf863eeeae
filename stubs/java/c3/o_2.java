// Stand-in for a media library's release listener under an obfuscated name (library code not
// rebuilt): run = the track was released.
package c3;

public interface o_2 extends Runnable {
}
