// camera-pipe's camera opener under an obfuscated name.
package b0;

public class x1_2 {

}
