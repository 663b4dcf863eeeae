// Firebase's protobuf fallback encoder under an obfuscated name: fails for unregistered types.
package v9;

public class m1_2 implements ka.a_2 {
    @Override
    public void a(Object value, Object context) {
        throw new ka.b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
