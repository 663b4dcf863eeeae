// Stand-in for Media3's DecoderReuseEvaluation under an obfuscated name.
package g3;

public class d_2 {
}
