// Stand-in for a media query helper's holder under an obfuscated name (library code not rebuilt).
package j8;

public class d_2 {
}
