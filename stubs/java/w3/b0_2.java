// Stand-in for Media3's MediaPeriodId under an obfuscated name (library code not rebuilt).
package w3;

public class b0_2 {

    // a the period uid, b the ad group index (-1 when the period is not an ad); b() is isAd.
    public Object a;
    public int b = -1;

    public boolean b() {
        return b != -1;
    }
}
