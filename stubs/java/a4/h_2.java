// ExoPlayer's Loader.LoadErrorAction under an obfuscated name: retry or not, and after how long.
package a4;

public final class h_2 {
    public final int type;
    public final long retryDelayMillis;

    public h_2(int type, long retryDelayMillis) {
        this.type = type;
        this.retryDelayMillis = retryDelayMillis;
    }
}
