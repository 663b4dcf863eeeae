/*
 * Supplies a value on demand by calling AndroidWebkitLibraryPigeonInstanceManagerApi.b on each
 * invoke, keeping no state of its own.
 */
package io.flutter.plugins.webviewflutter;

import kotlin.jvm.functions.Function0;

public final class InstanceManagerSupplier implements Function0<Object> {
  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    return AndroidWebkitLibraryPigeonInstanceManagerApi.b();
  }
}
