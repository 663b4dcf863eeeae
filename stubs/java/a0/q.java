// camera-pipe's camera context under an obfuscated name.
package a0;

public class q {

}
