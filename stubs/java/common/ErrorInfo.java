// Smack's XMPPError as MiPush parses it: code, type, reason, condition, message and extensions.
package common;

import java.util.List;

public class ErrorInfo {
    public int code;
    public String type;
    public String reason;
    public String condition;
    public String message;
    public List extensions;
}
