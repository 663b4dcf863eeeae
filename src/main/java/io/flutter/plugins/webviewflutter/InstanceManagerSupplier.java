package io.flutter.plugins.webviewflutter;

import functions.Producer;

/**
 * Has no state. Each invoke call delegates afresh, so nothing is cached here.
 */
public final class InstanceManagerSupplier implements Producer {
  @Override // functions.Producer
  public final Object invoke() {
    return AndroidWebkitLibraryPigeonInstanceManagerApi.b();
  }
}
