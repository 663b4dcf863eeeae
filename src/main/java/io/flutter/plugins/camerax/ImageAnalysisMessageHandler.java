/*
 * Dispatches each incoming message and reply object, along with the stored api, to one of four
 * static methods on PigeonApiImageAnalysis.Companion, chosen by the operation code.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class ImageAnalysisMessageHandler implements ne.b_2 {
  public final int operation;

  public final PigeonApiImageAnalysis analysisApi;

  public ImageAnalysisMessageHandler(PigeonApiImageAnalysis analysisApi, int operation) {
    this.operation = operation;

    this.analysisApi = analysisApi;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    // 0, 1 and 2 map to c, a and b. Any other code, such as 3 or 6, maps to d, which acts as both
    // the fourth operation and the catch-all.
    switch (this.operation) {
      case 0:
        PigeonApiImageAnalysis.Companion.c(this.analysisApi, message, reply);
        break;

      case 1:
        PigeonApiImageAnalysis.Companion.a(this.analysisApi, message, reply);
        break;

      case 2:
        PigeonApiImageAnalysis.Companion.b(this.analysisApi, message, reply);
        break;

      default:
        PigeonApiImageAnalysis.Companion.d(this.analysisApi, message, reply);
        break;
    }
  }
}
