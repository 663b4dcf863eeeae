// camera-pipe's FrameRegistry under an obfuscated name.
package f0;

public class n_2 {

}
