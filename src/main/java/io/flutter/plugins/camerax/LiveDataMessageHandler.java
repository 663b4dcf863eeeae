/*
 * Dispatches each incoming message and reply object, along with the stored api, to one of three
 * static methods on PigeonApiLiveData.Companion, chosen by the construction-time operation code.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class LiveDataMessageHandler implements ne.b_2 {
  public final int operation;

  public final PigeonApiLiveData liveDataApi;

  public LiveDataMessageHandler(PigeonApiLiveData liveDataApi, int operation) {
    this.operation = operation;

    this.liveDataApi = liveDataApi;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    // 0 selects a and 1 selects c. Every other value, such as 2 or 7, selects b.
    switch (this.operation) {
      case 0:
        PigeonApiLiveData.Companion.a(this.liveDataApi, message, reply);
        break;

      case 1:
        PigeonApiLiveData.Companion.c(this.liveDataApi, message, reply);
        break;

      default:
        PigeonApiLiveData.Companion.b(this.liveDataApi, message, reply);
        break;
    }
  }
}
