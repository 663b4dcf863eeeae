/*
 * Subclass of SampleTimer whose start, addSample, addElapsedSince and close overrides have empty
 * bodies, so it reads no clock and keeps no statistics.
 */
package app.collect;

/** A {@link SampleTimer} that does nothing. */
public final class NoOpSampleTimer extends SampleTimer {
  public static final NoOpSampleTimer NO_OP = new NoOpSampleTimer("unusedTag");

  public NoOpSampleTimer(String tag) {
    super(tag);
  }

  @Override
  public void start() {}

  @Override
  public void addSample(long microSeconds) {}

  @Override
  public void addElapsedSince(long startTimeMicros) {}

  @Override
  public void close() {}
}
