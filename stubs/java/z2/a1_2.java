// Stand-in for Media3's VideoSize under an obfuscated name.
package z2;

public class a1_2 {
}
