// A push SDK's message task under a renamed spelling (vendor code not rebuilt): message is the push
// message it handles.
package pushtask;

public class PushTask {
    public Message message;

    /** The push message: its id. */
    public static class Message {
        public long messageId;
    }
}
