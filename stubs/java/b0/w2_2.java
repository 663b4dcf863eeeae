// camera-pipe's CaptureSessionFactory under an obfuscated name.
package b0;

public interface w2_2 {

}
