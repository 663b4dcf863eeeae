// Stand-in for EmojiCompat's initializer under an obfuscated name (library code not rebuilt):
// b = its context.
package h7;

public class d_2 {
    public Object b;
}
