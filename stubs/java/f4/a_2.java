// Stand-in for one of ExoPlayer's extractors under an obfuscated name (library code not rebuilt).
package f4;

public class a_2 implements e4.o_2 {
}
