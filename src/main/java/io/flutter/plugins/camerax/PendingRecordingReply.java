/*
 * Routes a reply received on a messaging channel to one of two static helpers on
 * GeneratedCameraXLibrary.PendingRecordingFlutterApi, picked by the index fixed at construction,
 * and passes the stored Reply along with the received value.
 */
package io.flutter.plugins.camerax;

import messaging.ReplyCallback;

public final class PendingRecordingReply implements ReplyCallback {
  public final int index;
  public final GeneratedCameraXLibrary.PendingRecordingFlutterApi.Reply reply;

  public PendingRecordingReply(GeneratedCameraXLibrary.PendingRecordingFlutterApi.Reply reply, int index) {
    this.index = index;
    this.reply = reply;
  }

  @Override // messaging.ReplyCallback
  public final void reply(Object obj) {
    // Index 0 selects b; every other value, negative ones included, falls to a.
    switch (this.index) {
      case 0:
        GeneratedCameraXLibrary.PendingRecordingFlutterApi.b(this.reply, obj);
        return;
      default:
        GeneratedCameraXLibrary.PendingRecordingFlutterApi.a(this.reply, obj);
        return;
    }
  }
}
