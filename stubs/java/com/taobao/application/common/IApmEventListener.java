// Taobao APM's event listener: told app events by number (1 background, 2 foreground, 50 long background).
package com.taobao.application.common;

public interface IApmEventListener {
    void onEvent(int event);
}
