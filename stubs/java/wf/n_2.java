// kotlinx.coroutines' ChannelResult.Failed under an obfuscated name: no element (or closed, with
// the cause).
package wf;

public class n_2 {
    public Throwable cause;

    public n_2(Throwable cause) {
        this.cause = cause;
    }
}
