// Stand-in for Media3's DecoderCounters under an obfuscated name (updated under its own lock).
package g3;

public class c_2 {
}
