/*
 * Passes each incoming message, its reply object and the stored api to one of two static methods
 * on PigeonApiCameraCharacteristics.Companion, selected by the construction-time operation code.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class CameraCharacteristicsMessageHandler implements ne.b_2 {
  public final int operation;

  public final PigeonApiCameraCharacteristics characteristicsApi;

  public CameraCharacteristicsMessageHandler(
      PigeonApiCameraCharacteristics characteristicsApi, int operation) {
    this.operation = operation;

    this.characteristicsApi = characteristicsApi;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    // Only 0 reaches b; any other code, including 1 and unexpected values like 5, reaches a.
    switch (this.operation) {
      case 0:
        PigeonApiCameraCharacteristics.Companion.b(this.characteristicsApi, message, reply);
        break;

      default:
        PigeonApiCameraCharacteristics.Companion.a(this.characteristicsApi, message, reply);
        break;
    }
  }
}
