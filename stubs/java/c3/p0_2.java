// Stand-in for Media3's WakeLockManager under an obfuscated name: a holds the wake lock holder.
package c3;

public class p0_2 {
    public Object a;
}
