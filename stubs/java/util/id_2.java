// Stand-in for EmojiCompat's init callback under an obfuscated name (library code not rebuilt):
// a = onFailed.
package util;

public interface id_2 {
    void a(Throwable throwable);
}
