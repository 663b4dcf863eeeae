/*
 * Completes a token request's TaskCompletionSource from a result callback. onTaskResult always
 * dereferences exception, so callers pass one even on success, with errorCode 0. A zero code with
 * a TokenResult fulfills the task. A zero code with any other result becomes an internal error,
 * and a nonzero code fails the task with the exception given. A null task counts as cancelled and
 * is only logged.
 */
package app.push;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import kb.TokenRequest;
import kb.TokenResult;

/**
 * 异步获取 token 的任务
 */
public final class PushTokenTask
{
    public TaskCompletionSource task;
    public TokenRequest request;
    public final PushTypeKey typeKey = new PushTypeKey();

    public final void onTaskResult(PushException exception, Object result)
    {
        TaskCompletionSource task = this.task;
        if (task != null) {
            // A null exception would throw here, before the task is touched.
            int errorCode = exception.errorCode;
            PushErrorCode success = PushErrorCode.SUCCESS;
            if (errorCode == 0) {
                if (result instanceof TokenResult) {
                    task.setResult((TokenResult) result);
                    return;
                }
                // 返回类型不正确
                exception = PushErrorCode.ERROR_INTERNAL_ERROR.toException();
            }
            Log.e("GetPushTokenTask", "task execute failed. error:" + exception.errorCode);
            this.task.setException(exception);
            return;
        }
        Log.e("TaskApiCall", "This Task has been canceled, uri:up_msg_request_push_token");
    }

}
