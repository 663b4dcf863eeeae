/*
 * One class with two roles, chosen by how it is built. As a MessageHandler it routes channel
 * messages to a UrlLauncherApi Companion helper chosen by index. As an IntentResolver it passes
 * the delegate, as a Context, and the Intent to UrlLauncher.a.
 */
package io.flutter.plugins.urllauncher;

import android.content.Context;
import android.content.Intent;

import channel.MessageReply;

import messaging.MessageHandler;

public final class UrlLauncherHandler implements MessageHandler, UrlLauncher.IntentResolver {
  public final int index;
  /**
   * Cast to Context when resolving intents and to UrlLauncherApi when handling messages, so a
   * delegate of the other type throws ClassCastException on that path.
   */
  public final Object delegate;

  @Override
  public String getHandlerComponentName(Intent intent) {
    return UrlLauncher.a((Context) this.delegate, intent);
  }

  public UrlLauncherHandler(int index, Object delegate) {
    this.index = index;
    this.delegate = delegate;
  }

  @Override // messaging.MessageHandler
  public void onMessage(Object message, MessageReply reply) {
    // Indexes 0 to 3 each pick their own helper; any other value goes to f.
    switch (index) {
      case 0:
        UrlLauncherApi.Companion.d((UrlLauncherApi) this.delegate, message, reply);
        return;
      case 1:
        UrlLauncherApi.Companion.b((UrlLauncherApi) this.delegate, message, reply);
        return;
      case 2:
        UrlLauncherApi.Companion.e((UrlLauncherApi) this.delegate, message, reply);
        return;
      case 3:
        UrlLauncherApi.Companion.a((UrlLauncherApi) this.delegate, message, reply);
        return;
      default:
        UrlLauncherApi.Companion.f((UrlLauncherApi) this.delegate, message, reply);
        return;
    }
  }
}
