// kotlinx.coroutines' StateFlow under an obfuscated name: the current value.
package we;

public class f_2 {
    public Object value;
}
