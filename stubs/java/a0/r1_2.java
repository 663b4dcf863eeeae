// camera-pipe's TimeSource under an obfuscated name.
package a0;

public class r1_2 {

}
