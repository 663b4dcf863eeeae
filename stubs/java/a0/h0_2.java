// camera-pipe's audio restriction controller under an obfuscated name.
package a0;

public class h0_2 {

}
