// MiPush's ClientLoginInfo under its obfuscated name: i is the channel's security token.
package com.xiaomi.push.service;

public class y0_2 {
    public String i;
}
