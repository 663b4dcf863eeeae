/*
 * Delivers a named push event and its data to the push channel on the main thread, or queues it
 * while the channel is not ready. The readiness check and the enqueue both happen under
 * PushChannel.lock. The post to the main looper happens after the lock is released.
 */
package app.codec;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.renravex.guli_notebook.TaskRunnable;

import java.util.ArrayDeque;
import java.util.Map;

import push.PendingCallback;
import push.PushChannel;

public abstract class PushCallbackDispatcher {
   public static void dispatch(String name, Map data) {
      // An empty or null name is dropped without being queued.
      if (!TextUtils.isEmpty(name)) {
         PushChannel channel = null;

         synchronized(PushChannel.lock) {
            PushChannel inst = PushChannel.instance;
            if (inst == null || !inst.ready || inst.listener == null) {
               // Channel not ready yet: queue the callback, dropping the oldest when full
               ArrayDeque q = PushChannel.pending;
               // The queue is capped at 100 entries. When it is full the oldest entry is removed
               // before the new one is added, and its event name is logged only when
               // PushDebug.enabled is set.
               if (q.size() >= 100) {
                  PendingCallback discarded = (PendingCallback)q.removeFirst();
                  String message = "Pending callback queue is full; dropping ".concat(discarded.eventName);
                  if (PushDebug.enabled) {
                     Log.e("MPS:PushPlugin", message);
                  }
               }

               q.addLast(new PendingCallback(name, data));
            } else {
               channel = inst;
            }
         }

         // The channel captured under the lock is used here, so the Handler post never runs while
         // holding PushChannel.lock.
         if (channel != null) {
            (new Handler(Looper.getMainLooper())).post(new TaskRunnable(name, data, channel));
         }
      }
   }
}
