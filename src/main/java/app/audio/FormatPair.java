/*
 * Immutable pair of a TrackFormat and its ChannelInfo; the constructor takes the format first, the
 * reverse of the field order.
 */
package app.audio;

public final class FormatPair {
    public final ChannelInfo channelInfo;
    public final TrackFormat format;

    public FormatPair(TrackFormat format, ChannelInfo channelInfo) {
        this.format = format;
        this.channelInfo = channelInfo;
    }
}
