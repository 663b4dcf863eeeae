// Stand-in for an encoder's output holder under an obfuscated name (library code not rebuilt):
// c = the muxer it writes to.
package od;

public class o_2 {
    public Object c;
}
