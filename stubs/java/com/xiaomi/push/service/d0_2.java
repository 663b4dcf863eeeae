// A push SDK's notification-settings store under its obfuscated name (vendor code not rebuilt).
package com.xiaomi.push.service;

public class d0_2 {
}
