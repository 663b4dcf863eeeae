// camera-pipe's surface listener under an obfuscated name.
package e0;

public class z_2 {

}
