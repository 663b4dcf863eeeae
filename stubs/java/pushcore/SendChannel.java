// MiPush SDK's send channels.
package pushcore;

public enum SendChannel {
    Notification, Command
}
