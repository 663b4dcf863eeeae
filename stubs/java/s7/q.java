// Stand-in for a Glide manager value under an obfuscated name (passed to n0.l1_2.b).
package s7;

public class q {
}
