// camera-pipe's graph listener registry under an obfuscated name.
package e0;

public class a0_2 implements a0.i1_2 {

}
