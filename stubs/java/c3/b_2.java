// Stand-in for a Media3 lambda under an obfuscated name: built with a holder (c_2), the value it now holds and a kind;
// the stand-in keeps them and runs nothing.
package c3;

public final class b_2 implements Runnable {
    public final c_2 holder;
    public final Object value;
    public final int kind;

    public b_2(c_2 holder, Object value, int kind) {
        this.holder = holder;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
