// vivo push SDK's result callback: handle(code).
package callback;

public interface ResultHandler {
    void handle(int code);
}
