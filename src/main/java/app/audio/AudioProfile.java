/*
 * Describes an audio output's encoding and channel layout, either as a set of channel masks or as
 * just a maximum channel count. The default profile is chosen once, when the class loads, by API
 * level. equals and hashCode cover all three fields.
 */
package app.audio;

import android.os.Build;

import collect.FrozenSet;
import collect.SetBuilder;

import media.MediaUtil;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class AudioProfile {
    public static final AudioProfile DEFAULT_AUDIO_PROFILE;
    public final FrozenSet channelMasks;
    public final int encoding;
    public final int maxChannelCount;

    static {
        // API 33 and later list one mask for each count from 1 to 10 channels; older levels store
        // only a count of 10 and no masks, and both use encoding 2.
        if (Build.VERSION.SDK_INT >= 33) {
            SetBuilder builder = new SetBuilder(4);
            for (int channelCount = 1; channelCount <= 10; channelCount++) {
                builder.add(MediaUtil.channelMask(channelCount));
            }
            DEFAULT_AUDIO_PROFILE = new AudioProfile(builder.build(), 2);
        } else {
            DEFAULT_AUDIO_PROFILE = new AudioProfile(2, 10);
        }
    }

    public AudioProfile(Set<Integer> set, int encoding) {
        this.encoding = encoding;
        FrozenSet masks = FrozenSet.copyOf(set);
        this.channelMasks = masks;
        Iterator iterator = masks.elementIterator();
        int maxCount = 0;
        while (iterator.hasNext()) {
            // The set bits of a mask are its channels, so the largest bit count is the widest
            // layout; masks with 2 and 6 bits give 6, and an empty set gives 0.
            maxCount = Math.max(maxCount, Integer.bitCount(((Integer) iterator.next()).intValue()));
        }
        this.maxChannelCount = maxCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioProfile)) {
            return false;
        }
        AudioProfile audioProfile = (AudioProfile) obj;
        if (this.encoding == audioProfile.encoding && this.maxChannelCount == audioProfile.maxChannelCount && Objects.equals(this.channelMasks, audioProfile.channelMasks)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = ((this.encoding * 31) + this.maxChannelCount) * 31;
        FrozenSet masks = this.channelMasks;
        return hashCode + (masks == null ? 0 : masks.hashCode());
    }

    @Override
    public final String toString() {
        return "AudioProfile[format=" + this.encoding + ", maxChannelCount=" + this.maxChannelCount + ", channelMasks=" + this.channelMasks + "]";
    }

    public AudioProfile(int encoding, int maxChannelCount) {
        this.encoding = encoding;
        this.maxChannelCount = maxChannelCount;
        // Masks stay null on this path; hashCode maps null to 0, and equals compares through
        // Objects.equals, which accepts null.
        this.channelMasks = null;
    }
}
