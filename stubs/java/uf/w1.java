// kotlinx.coroutines' SupervisorJob under an obfuscated name: a job with an optional parent.
package uf;

public class w1 implements uf.c1_2 {
    public Object parent;

    public w1(Object parent) {
        this.parent = parent;
    }
}
