// AppCompat AlertController's ButtonHandler under an obfuscated name: message 1 dismisses the dialog held in obj.
package com.xiaomi.push.service;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class d_2 extends Handler {
    public WeakReference b;

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            ((DialogInterface) msg.obj).dismiss();
        }
    }
}
