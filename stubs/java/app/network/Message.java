// Smack's Message as MiPush parses it: a stanza with subject, body, thread, language and error.
package app.network;

import common.ErrorInfo;

public class Message extends Packet {
    public String type;
    public String language;
    public String subject;
    public String body;
    public String encoding;
    public String thread;
    public boolean encrypted;
    public boolean isTransient;
    public ErrorInfo error;
}
