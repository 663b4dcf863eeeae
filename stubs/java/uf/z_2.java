// kotlinx.coroutines' CoroutineScope under an obfuscated name.
package uf;

public interface z_2 {

}
