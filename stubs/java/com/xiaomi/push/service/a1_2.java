// A push SDK's class under its obfuscated name (vendor code not rebuilt); as a log request it holds the event being built (b) and the logging options (c).
// As MiPush's ChannelManager: j() is the process-wide instance, h(chid, userId) the login info of
// a channel user. In camera code it is a metadata config built with a kind; in player code it holds
// its listener in c.
package com.xiaomi.push.service;

import java.util.HashMap;

public class a1_2 {
    public Object b;
    public Object c;

    public static a1_2 instance;

    public int kind;
    public final HashMap<String, HashMap<String, y0_2>> channels = new HashMap<>();

    public a1_2() {
    }

    public a1_2(int kind) {
        this.kind = kind;
    }

    public static synchronized a1_2 j() {
        if (instance == null) {
            instance = new a1_2();
        }
        return instance;
    }

    public synchronized y0_2 h(String channelId, String userId) {
        HashMap<String, y0_2> users = channels.get(channelId);
        return users == null ? null : users.get(userId);
    }
}
