/*
 * Holds a Dart reply callback and an operation code. When a reply arrives, it passes both to one
 * of two static methods of GeneratedCameraXLibrary.AnalyzerFlutterApi, chosen by the code.
 */
package io.flutter.plugins.camerax;

import ne.c_2;

// Handles replies from Dart to AnalyzerFlutterApi calls.
public final class AnalyzerFlutterApiReplyHandler implements c_2 {
  /**
   * Fixed at construction. It selects the static target for every later reply from this instance.
   */
  public final int operation;

  public final GeneratedCameraXLibrary.AnalyzerFlutterApi.Reply reply;

  public AnalyzerFlutterApiReplyHandler(
      GeneratedCameraXLibrary.AnalyzerFlutterApi.Reply reply, int operation) {
    this.operation = operation;

    this.reply = reply;
  }

  @Override
  public final void reply(Object reply) {
    // The parameter shadows the field, so this.reply is the stored callback and the bare reply is
    // the received value. Only 0 goes to b; any other code, such as 1 or -1, goes to a.
    switch (this.operation) {
      case 0:
        GeneratedCameraXLibrary.AnalyzerFlutterApi.b(this.reply, reply);
        break;

      default:
        GeneratedCameraXLibrary.AnalyzerFlutterApi.a(this.reply, reply);
        break;
    }
  }
}
