// Media3's Cue.Builder under an obfuscated name: text (a), placement fields, a() builds the cue.
package b3;

public class a_2 {
    public CharSequence a;
    public float e = -3.4028235E38f;
    public int f = Integer.MIN_VALUE;
    public int g = Integer.MIN_VALUE;
    public float h = -3.4028235E38f;
    public int j = Integer.MIN_VALUE;
    public float k = -3.4028235E38f;
    public float l = -3.4028235E38f;
    public int p = Integer.MIN_VALUE;

    public b_2 a() {
        return new b_2(a, null, null, null, e, f, g, h, j, Integer.MIN_VALUE, k, l, -3.4028235E38f, false, -16777216, p, 0.0f, 0);
    }
}
