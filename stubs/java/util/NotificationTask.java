// Stand-in for vivo push's notification job: the message and what its notification shows.
package util;

import android.content.Context;

import java.util.Map;

public class NotificationTask {
    public Context context;
    public Object message;
    public long notifyId;
    public String title;
    public String content;
    public Map extras;
}
