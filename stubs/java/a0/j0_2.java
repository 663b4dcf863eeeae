// camera-pipe's DoNotDisturbException under an obfuscated name: metadata could not be read.
package a0;

public class j0_2 extends RuntimeException {

}
