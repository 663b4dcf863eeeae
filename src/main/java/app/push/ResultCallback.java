/*
 * Implementations receive onFailure with a code and message, or onSuccess with an untyped result.
 */
package app.push;

/**接口回调 失败或成功回调*/
public interface ResultCallback {

    void onFailure(int code, String errMsg);

    void onSuccess(Object result);

}
