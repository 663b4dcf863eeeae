// Media3 RTSP's session header under an obfuscated name: a is the session id, b the timeout in ms.
package com.xiaomi.push.service;

public class o2_2 {
    public final String a;
    public final long b;

    public o2_2(String a, long b) {
        this.a = a;
        this.b = b;
    }
}
