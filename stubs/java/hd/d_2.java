// Flutter embedding's BasicMessageChannel.Reply under its obfuscated name (joins the io.flutter
// stand-in by delegating to the channel's reply). R8 reused the name for merged value holders of
// the camera code, built as (kind, b, c), whose b and c callers read back; kind 25 is the callback
// of a dual-surface output (the output is kept in result, a failure logged).
package hd;

import io.flutter.plugin.common.BasicMessageChannel;

public class d_2 implements BasicMessageChannel.Reply<Object>, androidx.camera.core.impl.utils.futures.FutureCallback<Object> {
    private final BasicMessageChannel.Reply<Object> reply;
    public final int a;
    public final Object b;
    public final Object c;

    public d_2(BasicMessageChannel.Reply<Object> reply) {
        this.reply = reply;
        this.a = 0;
        this.b = reply;
        this.c = null;
    }

    public d_2(int a, Object b, Object c) {
        this.reply = null;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void reply(Object value) {
        reply.reply(value);
    }

    public Object result;

    @Override
    public void onSuccess(Object value) {
        result = value;
    }

    @Override
    public void onFailure(Throwable failure) {
        android.util.Log.w("DualSurfaceProcessorNode", "Failed to get surface output", failure);
    }
}
