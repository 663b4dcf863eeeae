// vivo push SDK's transparent message under an obfuscated name: built from its json.
package xc;

public class d_2 {
    public String json;
    public long e;

    public d_2(String json) {
        this.json = json;
    }
}
