// Stand-in for a debug bridge's connection under an obfuscated name (library code not rebuilt):
// c.b = its session.
package s3;

public class f_2 {
    public Holder c;

    public static class Holder {
        public Object b;
    }
}
