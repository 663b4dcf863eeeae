// Stand-in for an owner of an event channel: update notices go out through channel.
package channels;

public class ChannelHost {
    public final ChannelSender channel;

    public ChannelHost(ChannelSender channel) {
        this.channel = channel;
    }
}
