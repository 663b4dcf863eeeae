// Media3's TtmlRegion under an obfuscated name: position (b), line (c), line type (d), line anchor (e),
// width (f), height (g), text size type (h), text size (i), vertical type (j).
package h5;

public class f_2 {
    public float b;
    public float c;
    public int d;
    public int e;
    public float f;
    public float g;
    public int h;
    public float i;
    public int j;
}
