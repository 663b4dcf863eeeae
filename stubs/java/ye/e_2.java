// Kotlin's CoroutineContext.Element under an obfuscated name (library code not rebuilt): its key.
package ye;

public interface e_2 {
    f_2 getKey();
}
