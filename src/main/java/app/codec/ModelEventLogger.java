/*
 * Throttles and dispatches model detection events. log lets each event type through at most once
 * per window, records the time, builds the payload on the caller's thread, and passes it with the
 * model hash to a worker-thread DispatchRunnable. The constructor starts background tasks for the
 * model hash and SharedPrefManager. It also resolves a module version for models listed in
 * MODULE_PACKAGES. resolveModelHash never waits on the hash task.
 */
package app.codec;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import basics.VersionLookup;
import callbacks.SwitchCallable;
import modules.ModuleVersions;
import runner.DispatchRunnable;
import shared.SharedPrefTask;

public final class ModelEventLogger {
  public static ModelHolder sInstance;
  public static final FixedMap MODULE_PACKAGES;
  public final HashMap lastEventTimes = new HashMap<>();
  public final HashMap eventCounts = new HashMap<>();
  public final String packageName;
  public final String appVersion;
  public final SharedPrefManager prefManager;
  public final ModelMetadataSource logger;
  public final String modelName;
  public final Task modelHashFuture;
  public final Task prefFuture;
  public final int moduleVersion;

  static {
    // Alternating keys and values: module name, then its package.
    Object[] keysAndValues = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
    // Both entries are checked for null before the map is built from them.
    Objects.requireNonNull(keysAndValues[0]);
    Objects.requireNonNull(keysAndValues[1]);
    MODULE_PACKAGES = new FixedMap(0, keysAndValues);
  }

  public ModelEventLogger(Context context, SharedPrefManager sharedPrefManager, ModelMetadataSource modelLogger, String modelName) {
    this.packageName = context.getPackageName();
    this.appVersion = CommonUtils.getAppVersion(context);
    this.prefManager = sharedPrefManager;
    this.logger = modelLogger;
    ModelInitializer.initialize();
    this.modelName = modelName;
    this.modelHashFuture = MLTaskExecutor.getInstance().scheduleCallable(new SwitchCallable(4, this));
    MLTaskExecutor executor = MLTaskExecutor.getInstance();
    // A null manager fails here in the constructor rather than inside the scheduled task.
    Objects.requireNonNull(sharedPrefManager);
    this.prefFuture = executor.scheduleCallable(new SharedPrefTask(sharedPrefManager, 1));
    // -1 when the model name has no listed package.
    this.moduleVersion = MODULE_PACKAGES.containsKey(modelName) ? ModuleVersions.remoteVersion(context, (String)MODULE_PACKAGES.get(modelName), false) : -1;
  }

  /**
   * Nearest-rank pick: 10 values at 90 gives ceil(9.0) - 1 = 8, the ninth entry; a 0 percentile
   * clamps to index 0, and an empty list makes get(0) throw.
   */
  public static long percentile(ArrayList values, double percentile) {
    return (Long) values.get(Math.max((int) Math.ceil(percentile / 100.0 * values.size()) - 1, 0));
  }

  public final void log(ImageInput input, ModelType type) {
    long now = SystemClock.elapsedRealtime();
    if (!this.shouldLog(type, now)) {
      return;
    }
    // Stored before the payload is built, so a throw below still starts the 30-second window.
    this.lastEventTimes.put(type, now);
    DetectionPayload detectionPayload = input.createPayload();
    String modelHash = this.resolveModelHash();
    MLTaskExecutor.workerThreadExecutor().execute(new DispatchRunnable(this, detectionPayload, type, modelHash, 3));
  }

  public final String resolveModelHash() {
    // Falls back to VersionLookup until the hash task has succeeded, so logging never blocks on
    // it.
    Task hashFuture = this.modelHashFuture;
    if (hashFuture.isSuccessful()) {
      return (String)hashFuture.getResult();
    }
    return VersionLookup.INSTANCE.versionOf(this.modelName);
  }

  // Logs an event type at most once every 30 seconds.
  public final boolean shouldLog(ModelType eventType, long timestamp) {
    // The gap must exceed 30000 ms: with the last event at 10000, a call at 40000 is skipped and
    // one at 40001 logs.
    return this.lastEventTimes.get(eventType) == null
        || timestamp - (Long)this.lastEventTimes.get(eventType) > 30000L;
  }
}
