// Stand-in for a Media3 type under an obfuscated name (library code not rebuilt).
package z2;

public class o0 {
}
