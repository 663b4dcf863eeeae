// camera-pipe's camera backends under an obfuscated name: d is the default backend.
package f0;

public class a_2 {
    public Object d;
}
