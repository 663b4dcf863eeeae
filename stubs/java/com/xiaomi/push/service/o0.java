// A push SDK's system-settings bridge under its obfuscated name (vendor service not rebuilt): i()
// tells whether the system offers the settings call, b(...) makes it. The stand-in device has no
// such system service: i() is false and b(...) returns no bundle.
package com.xiaomi.push.service;

import android.content.Context;
import android.os.Bundle;

public class o0 {
    public static boolean i() {
        return false;
    }

    public static Bundle b(Context context, String method, String packageName, Object arg, Object extras) {
        return null;
    }
}
