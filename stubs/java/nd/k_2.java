// A scheduled flush task under an obfuscated name (kind 0: for its helper).
package nd;

public class k_2 implements Runnable {
    public int kind;
    public Object owner;

    public k_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public int runs;

    @Override
    public void run() {
        runs++;
    }
}
