// An undelivered-element handler under an obfuscated name (kind 7: for a batching helper).
package app.camera.quirks;

public class n3_2 {
    public int kind;
    public AppRuntimeHelper owner;

    public n3_2(int kind, AppRuntimeHelper owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
