// Flutter embedding's concrete reply of a method call under its obfuscated name: the Result that
// a MethodChannel hands to its handler (joins the io.flutter stand-in by delegating to it).
package me;

import io.flutter.plugin.common.MethodChannel;

public class o_2 implements ne.p_2 {
    private final MethodChannel.Result result;

    public o_2(MethodChannel.Result result) {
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
