// Stand-in for the channel a ChannelHost sends named events through (target, event name, two payloads, flags).
package channels;

public interface ChannelSender {
    void send(Object target, String event, Object first, Object second, int flags);
}
