// A JSON array reader under an obfuscated name: position a, length b, array c; d() reads the
// next string.
package d5;

public class d_2 {
    public int a;
    public int b;
    public Object c;

    public String d() {
        org.json.JSONArray array = (org.json.JSONArray) c;
        return a < b ? array.optString(a++) : null;
    }
}
