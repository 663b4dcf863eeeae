/*
 * An Android Handler whose handleMessage behaviour is picked by the int kind fixed at
 * construction. Kind 0 answers what 11 by fetching an identifier through VmsSdkClient.idProvider,
 * saving types 0 to 2 into VmsSdkClient fields and storage, then waking a thread waiting on
 * VmsSdkClient.lock. Kind 1 runs PushBaseTask objects on the handler's thread, kind 2 calls
 * onFinish on the Task for what 1, and every other kind falls through to the base Handler.
 */
package app.messaging;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.log.Logger2;

import app.push.PushBaseTask;

import app.network.Task;
import java.util.Objects;

public class MessageHandler extends Handler {
    /**
     * Set once by each constructor; selects the branch taken in handleMessage.
     */
    public final int kind;

    public MessageHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        switch (this.kind) {
            case 4:
                Looper.getMainLooper();
                return;
            default:
                Looper.getMainLooper();
                return;
        }
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                if (message.what == 11) {
                    // Bundle values missing from the data read as 0 and null, so a message without
                    // a type is handled as type 0.
                    int type = message.getData().getInt("type");
                    String string = message.getData().getString("appid");
                    // Exceptions from the provider are only logged, and the lock below is still
                    // notified, so a waiting thread is not left blocked.
                    try {
                        String id = VmsSdkClient.idProvider.getId(type, string);
                        // Types 0, 1 and 2 update and store an identifier; types 3, 4 and 5 only
                        // log when the id is null, and any other type does nothing.
                        if (type != 0) {
                            if (type != 1) {
                                if (type != 2) {
                                    if (type != 3) {
                                        if (type != 4) {
                                            if (type == 5 && id == null) {
                                                Log.e("VMS_SDK_Client", "get guid failed");
                                            }
                                        }
                                    } else if (id == null) {
                                        Log.e("VMS_SDK_Client", "get udid failed");
                                    }
                                } else {
                                    if (id != null) {
                                        VmsSdkClient.aaid = id;
                                    } else {
                                        Log.e("VMS_SDK_Client", "get aaid failed");
                                    }
                                    // Stored even on failure, so slot 10 receives the last known
                                    // aaid, which may be an earlier value or null.
                                    VmsSdkClient.storeId(10, VmsSdkClient.aaid);
                                }
                            } else {
                                if (id != null) {
                                    VmsSdkClient.vaid = id;
                                } else {
                                    Log.e("VMS_SDK_Client", "get vaid failed");
                                }
                                VmsSdkClient.storeId(9, VmsSdkClient.vaid);
                            }
                        } else {
                            // Unlike types 1 and 2, the primary id is overwritten and stored even
                            // when it is null.
                            VmsSdkClient.primaryId = id;
                            VmsSdkClient.storeId(8, id);
                        }
                    } catch (Exception e) {
                        Log.e("VMS_SDK_Client", "readException:" + e.toString());
                    }
                    // notify must run while holding the monitor; it wakes at most one thread
                    // waiting on this lock.
                    synchronized (VmsSdkClient.lock) {
                        VmsSdkClient.lock.notify();
                    }
                } else {
                    Log.e("VMS_SDK_Client", "message type valid");
                }
                return;
            case 1: //PushClientThread
                Object obj = message.obj;
                if (obj instanceof PushBaseTask) {
                    PushBaseTask pushBaseTask = (PushBaseTask) obj;
                    Logger2.log("PushClientThread", "PushClientThread-handleMessage, task = " + String.valueOf(pushBaseTask));
                    pushBaseTask.run();
                }
                return;
            case 2:
                // This cast is unchecked, so a non-Task obj throws ClassCastException. For what 0,
                // requireNonNull only acts as a null check.
                Task task = (Task) message.obj;
                int what = message.what;
                if (what == 0) {
                    Objects.requireNonNull(task);
                } else if (what == 1) {
                    task.onFinish();
                }
                // Kind 2 also forwards every message to the base Handler after its own step.
                super.handleMessage(message);
                return;
            default:
                super.handleMessage(message);
                return;
        }
    }

    /**
     * The callback is handed to Handler, which offers each message to it first; if it returns
     * true, handleMessage is skipped for that message.
     */
    public MessageHandler(Looper looper, Callback callback, int kind) {
        super(looper, callback);
        this.kind = kind;
    }

    public MessageHandler(Looper looper, int kind, boolean flag) {
        super(looper);
        this.kind = kind;
    }
}
