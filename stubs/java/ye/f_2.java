// Kotlin's CoroutineContext.Key under an obfuscated name (library code not rebuilt).
package ye;

public interface f_2 {
}
