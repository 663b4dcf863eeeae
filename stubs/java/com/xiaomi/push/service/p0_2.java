// A push SDK's class under its obfuscated name (vendor code not rebuilt); as a config reader it is
// built as (context, config name).
package com.xiaomi.push.service;

import android.content.Context;

public class p0_2 {
    public final Context context;
    public final String name;

    public p0_2(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
