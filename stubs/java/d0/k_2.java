// camera-pipe's thread configuration under an obfuscated name.
package d0;

public class k_2 {

}
