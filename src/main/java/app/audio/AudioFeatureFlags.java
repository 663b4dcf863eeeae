/*
 * Immutable set of three boolean flags copied from a FlagsBuilder, with DEFAULT built from a fresh
 * builder; equals matches only this exact class with all three flags equal.
 */
package app.audio;

import common.FlagsBuilder;

public final class AudioFeatureFlags {
    public static final AudioFeatureFlags DEFAULT = new FlagsBuilder().build();
    public final boolean highFlag;
    public final boolean midFlag;
    public final boolean lowFlag;

    public AudioFeatureFlags(FlagsBuilder builder) {
        this.highFlag = builder.highFlag;
        this.midFlag = builder.midFlag;
        this.lowFlag = builder.lowFlag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && AudioFeatureFlags.class == obj.getClass()) {
            AudioFeatureFlags audioFeatureFlags = (AudioFeatureFlags) obj;
            if (this.highFlag == audioFeatureFlags.highFlag && this.midFlag == audioFeatureFlags.midFlag && this.lowFlag == audioFeatureFlags.lowFlag) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each flag takes its own bit (high 4, mid 2, low 1), so the eight combinations hash to
        // the distinct values 0 to 7; for example, high and low set gives 4 + 1 = 5.
        return ((this.highFlag ? 1 : 0) << 2) + ((this.midFlag ? 1 : 0) << 1) + (this.lowFlag ? 1 : 0);
    }
}
