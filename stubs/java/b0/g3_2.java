// camera-pipe's camera shutdown handler under an obfuscated name.
package b0;

public class g3_2 {

}
