// Media3's AudioOffloadSupport.Builder: three flags, all false until set.
package common;

import app.audio.AudioFeatureFlags;

public final class FlagsBuilder {
    public boolean highFlag;
    public boolean midFlag;
    public boolean lowFlag;

    public AudioFeatureFlags build() {
        return new AudioFeatureFlags(this);
    }
}
