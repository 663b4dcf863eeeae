// camera-pipe's camera status monitor under an obfuscated name.
package b0;

public class z1 {

}
