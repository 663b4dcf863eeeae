// share_plus's lazy PendingIntent flags as a Kotlin Function0 under an obfuscated name (not an
// app class; kind 21: FLAG_MUTABLE from API 31, else 0).
package com.renravex.guli_notebook;

public class c0_2 implements kotlin.jvm.functions.Function0<Object> {
    public int kind;

    public c0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return android.os.Build.VERSION.SDK_INT >= 31 ? android.app.PendingIntent.FLAG_MUTABLE : 0;
    }
}
