// Media3's track source under an obfuscated name.
package z2;

public class p_2 {

}
