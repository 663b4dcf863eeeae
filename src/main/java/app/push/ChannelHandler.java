/*
 * Callback contract: implementations receive a finished Task through onResult.
 */
package app.push;

import tasks.Task;

public interface ChannelHandler{
    public void onResult(Task task);

}
