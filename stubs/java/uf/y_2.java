// kotlinx.coroutines' CoroutineName under an obfuscated name.
package uf;

public class y_2 {
    public String name;

    public y_2(String name) {
        this.name = name;
    }
}
