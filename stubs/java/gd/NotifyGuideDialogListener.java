// vivo push SDK's PushMessageReceiver callbacks the client tasks report to.
package gd;

import android.content.Context;
import java.util.List;
import xc.MessageItem;

public interface NotifyGuideDialogListener {
    void onTransmissionMessageExpired(MessageItem item);

    void onTransmissionMessage(Context context, MessageItem item);

    void onNotifyGuideDialogResult(int result);

    void onUnBind(Context context, int code, String requestId);

    void onListTags(Context context, int code, String requestId, List<String> tags);

    void onLog(Context context, String content, int level, boolean print);
}
