// MiPush's second range of event types (codes from 2001), each with its name; Invalid for unknown names.
package app.network;

public enum SecondaryEventType {
    Invalid("invalid"),
    Registration("registration"),
    Unregistration("unregistration"),
    Subscription("subscription"),
    Unsubscription("unsubscription"),
    SendMessage("send-message"),
    AckMessage("ack-message");

    public final String value;

    SecondaryEventType(String value) {
        this.value = value;
    }
}
