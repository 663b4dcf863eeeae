package io.flutter.plugins.webviewflutter;

import channel.MessageReply;

import messaging.MessageHandler;

public final class InstanceManagerHandler implements MessageHandler {
  public final int index;
  public final AndroidWebkitLibraryPigeonInstanceManager manager;

  public InstanceManagerHandler(AndroidWebkitLibraryPigeonInstanceManager androidWebkitLibraryPigeonInstanceManager, int i) {
    this.index = i;
    this.manager = androidWebkitLibraryPigeonInstanceManager;
  }

  @Override // messaging.MessageHandler
  public final void onMessage(Object obj, MessageReply reply) {
    // 0 has its own route; every other index takes the second. Both receive the manager, not an
    // API object.
    switch (this.index) {
      case 0:
        AndroidWebkitLibraryPigeonInstanceManagerApi.Companion.a(this.manager, obj, reply);
        return;
      default:
        AndroidWebkitLibraryPigeonInstanceManagerApi.Companion.b(this.manager, obj, reply);
        return;
    }
  }
}
