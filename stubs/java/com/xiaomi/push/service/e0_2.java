// A push SDK's notification-settings query under its obfuscated name (vendor service not rebuilt):
// a(package, flag) is 1 when the system allows that notification feature, 0 when it denies it, and
// -1 when unknown; the stand-in device has no vendor settings service, so every answer is unknown.
package com.xiaomi.push.service;

public class e0_2 {
    public static final d0_2 a = new d0_2();

    public static int a(String packageName, int flag) {
        return -1;
    }
}
