// camera-pipe's camera error handler under an obfuscated name.
package b0;

public class j0_2 {

}
