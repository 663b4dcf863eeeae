// Stand-in for CameraX's encoder data space under an obfuscated name (library code not rebuilt):
// d = unspecified, f = BT.709 (standard, transfer, range as MediaFormat numbers them).
package l1;

public final class d_2 {
    public static final d_2 d = new d_2(0, 0, 0);
    public static final d_2 f = new d_2(1, 3, 2);

    public final int standard;
    public final int transfer;
    public final int range;

    private d_2(int standard, int transfer, int range) {
        this.standard = standard;
        this.transfer = transfer;
        this.range = range;
    }
}
