/*
 * Tracks interval statistics in microseconds from the elapsed-realtime clock. start() stores a
 * begin time, and close() passes the time since then through addElapsedSince to addSample, which
 * counts samples and keeps the smallest and largest interval. A gap of at least one second between
 * samples, or every 500th sample, resets the counters.
 */
package app.collect;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

import nc.ErrorLogger;

public class SampleTimer implements Closeable {

  public static final HashMap registry = new HashMap();

  public int sampleCount;

  public long startMicros;

  public long lastMicros;

  public long minMicros = Integer.MAX_VALUE;

  public long maxMicros = Integer.MIN_VALUE;

  public SampleTimer(String tag) {}

  /** Starts the timer. */
  public void start() {
    startMicros = SystemClock.elapsedRealtimeNanos() / 1000;
  }

  public void addSample(long intervalMicros) {
    long nowMicros = SystemClock.elapsedRealtimeNanos() / 1000;
    // lastMicros is 0 only before the first sample, so that sample never resets anything. For
    // example, with a last sample at 5,000,000 and now at 6,200,000, the gap is 1,200,000, so the
    // statistics restart before this sample counts.
    if (lastMicros != 0 && nowMicros - lastMicros >= 1000000) {
      // If it's been more than 1 second since our last push, re-up.
      sampleCount = 0;
      startMicros = 0;
      minMicros = Integer.MAX_VALUE;
      maxMicros = Integer.MIN_VALUE;
    }
    lastMicros = nowMicros;
    sampleCount++;
    minMicros = Math.min(minMicros, intervalMicros);
    maxMicros = Math.max(maxMicros, intervalMicros);
    if ((sampleCount % 50) == 0) {
      Locale locale = Locale.US;
      HandlerTable.ensureInstance();
    }
    if ((sampleCount % 500) == 0) {
      sampleCount = 0;
      startMicros = 0;
      minMicros = Integer.MAX_VALUE;
      maxMicros = Integer.MIN_VALUE;
    }
  }

  public void addElapsedSince(long startTimeMicros) {
    long nowMicros = SystemClock.elapsedRealtimeNanos() / 1000;
    long interval = nowMicros - startTimeMicros;
    addSample(interval);
  }

  /** Ends the timer started by {@link #start()}, or logs an error if it was never started. */
  @Override
  public void close() {
    // Zero means not started, and each reset in addSample also sets startMicros to 0.
    if (startMicros != 0) {
      addElapsedSince(startMicros);
    } else {
      ErrorLogger.log("Did you forget to call start()?");
    }
  }
}
