// AndroidX's InputContentInfoCompat (kind 25: over the platform info): impl is the source.
package compat;

public class ContentInfoWrapper {
    public int kind;
    public Object impl;

    public ContentInfoWrapper(int kind, Object impl) {
        this.kind = kind;
        this.impl = impl;
    }
}
