// Stand-in for a Media3 holder under an obfuscated name: g is the value it keeps, replaced in place; d the handler
// (an h0_2) that tasks about it are posted to.
package c3;

public class c_2 {
    public Object g;
    public Object d;
}
