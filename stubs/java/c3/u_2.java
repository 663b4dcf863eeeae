// Stand-in for Media3's NetworkTypeObserver under an obfuscated name: c records the current network type.
package c3;

public class u_2 {
    public int networkType;

    public void c(int networkType) {
        this.networkType = networkType;
    }
}
