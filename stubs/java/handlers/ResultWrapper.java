// The Flutter embedding's concrete reply of a method call under a renamed spelling: the result a
// channels.MethodCallHandler receives (the same delegating reply as me.o_2).
package handlers;

import channels.MethodResult;
import io.flutter.plugin.common.MethodChannel;

public class ResultWrapper extends me.o_2 implements MethodResult {
    public ResultWrapper(MethodChannel.Result result) {
        super(result);
    }
}
