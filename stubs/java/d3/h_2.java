// Media3's orientation metadata entry under an obfuscated name: the rotation in degrees.
package d3;

public class h_2 {
    public int degrees;

    public h_2(int degrees) {
        this.degrees = degrees;
    }
}
