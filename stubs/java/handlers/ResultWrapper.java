// The Flutter embedding's concrete reply of a method call under a renamed spelling: the result a
// channels.MethodCallHandler receives (joins the io.flutter stand-in by delegating to it).
package handlers;

import channels.MethodResult;
import io.flutter.plugin.common.MethodChannel;

public class ResultWrapper implements MethodResult {
    private final MethodChannel.Result result;

    public ResultWrapper(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public void success(Object value) {
        result.success(value);
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        result.error(errorCode, errorMessage, errorDetails);
    }

    @Override
    public void notImplemented() {
        result.notImplemented();
    }
}
