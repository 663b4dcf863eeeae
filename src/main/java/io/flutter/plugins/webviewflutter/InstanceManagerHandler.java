/*
 * Passes a channel message and its reply, together with the held
 * AndroidWebkitLibraryPigeonInstanceManager, to one of two Companion helpers of
 * AndroidWebkitLibraryPigeonInstanceManagerApi. Index 0 chooses a; every other index chooses b.
 */
package io.flutter.plugins.webviewflutter;

import channel.MessageReply;

import messaging.MessageHandler;

public final class InstanceManagerHandler implements MessageHandler {
  public final int index;
  public final AndroidWebkitLibraryPigeonInstanceManager manager;

  public InstanceManagerHandler(AndroidWebkitLibraryPigeonInstanceManager androidWebkitLibraryPigeonInstanceManager, int index) {
    this.index = index;
    this.manager = androidWebkitLibraryPigeonInstanceManager;
  }

  @Override // messaging.MessageHandler
  public final void onMessage(Object message, MessageReply reply) {
    // The manager goes in as the first argument, so both helpers receive the same instance this
    // handler was given.
    switch (this.index) {
      case 0:
        AndroidWebkitLibraryPigeonInstanceManagerApi.Companion.a(this.manager, message, reply);
        return;
      default:
        AndroidWebkitLibraryPigeonInstanceManagerApi.Companion.b(this.manager, message, reply);
        return;
    }
  }
}
