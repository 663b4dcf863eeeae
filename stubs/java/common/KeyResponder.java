// Flutter's KeyEventChannel response handler.
package common;

public interface KeyResponder {
    void onKeyHandled(boolean handled);
}
