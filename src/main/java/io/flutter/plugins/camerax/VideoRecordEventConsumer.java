/*
 * Bridges an androidx Consumer to VideoRecordEventListener, handing each accepted value straight
 * to onEvent.
 */
package io.flutter.plugins.camerax;

public final class VideoRecordEventConsumer implements androidx.core.util.Consumer<Object> {
  public final VideoRecordEventListener listener;

  public VideoRecordEventConsumer(VideoRecordEventListener _listener) {
    this.listener = _listener;
  }

  @Override
  public final void accept(Object value) {
    // Casts to e1.i1_2 first, so a value of another type throws ClassCastException before the
    // listener sees it.
    listener.onEvent((e1.i1_2) value);
  }
}
