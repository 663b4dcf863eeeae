/*
 * Runs one of two startup jobs, chosen by the constructor that built it. Mode 0 loads the Flutter
 * native library inside a trace section. If the library is missing, it builds a detailed error
 * naming the CPU architecture and the places searched. Otherwise it schedules follow-up work on
 * the settings' executor and returns a PathSettings with the storage and cache paths. Mode 1 turns
 * a package's permission state and notification capabilities into a bit mask and returns it as a
 * decimal string.
 */
package flutter.loader;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Trace;
import android.text.TextUtils;

import engine.LoaderSettings;

import com.xiaomi.push.service.d0_2;
import com.xiaomi.push.service.e0_2;
import com.xiaomi.push.service.o0;

import core.ChannelHandler;

import tasks.ExecutorTask;

import io.flutter.embedding.engine.FlutterJNI;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import push.PermissionChecker;
import push.PermissionState;
import app.network.PushTransport;

import logging.Logger2;

import tracing.Tracing;

/**
 * The package-name constructor sets mode 1 with a String subject, and the settings constructor
 * sets mode 0 with a LoaderSettings subject; call() casts subject to match. Any mode other than 0
 * takes the default branch.
 */
public final class StartupTask implements Callable {
    // 0: Flutter loader initialization, 1: notification settings query
    public final int mode;
    public final Context context;
    public final Object subject;

    public StartupTask(Context context, String packageName) {
        this.mode = 1;
        this.context = context;
        this.subject = packageName;
    }

    public StartupTask(LoaderSettings settings, Context context) {
        this.mode = 0;
        this.subject = settings;
        this.context = context;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0:
                {
                    LoaderSettings settings = (LoaderSettings) this.subject;
                    // The section opened here is ended on both the normal exit and the exceptional
                    // exit.
                    Tracing.beginSection("FlutterLoader initTask");
                    PathSettings result;
                    try {
                        FlutterJNI flutterJNI;
                        try {
                            flutterJNI = (FlutterJNI) settings.flutterJNI;
                            flutterJNI.loadLibrary(this.context);
                        } catch (UnsatisfiedLinkError e) {
                            // Only the two messages that mean libflutter.so could not be found
                            // become the diagnostic exception. Any other link error is rethrown
                            // unchanged.
                            if (e.toString().contains("couldn't find \"libflutter.so\"") ||
                                    e.toString().contains("dlopen failed: library \"libflutter.so\" not found")) {
                                String cpuArchitecture = System.getProperty("os.arch");
                                String nativeLibDir = (String) ((ChannelHandler) settings.applicationInfo).nativeLibraryDir;
                                File nativeLibraryDir = new File(nativeLibDir);
                                String nativeLibs = Arrays.toString(nativeLibraryDir.list());
                                List<String> flutterSplitAotLibPaths = new ArrayList<String>();
                                // Each supported ABI adds one candidate path per split APK and one
                                // for the base APK. For example, with abi arm64-v8a and sourceDir
                                // base.apk, the path is base.apk!/lib/arm64-v8a.
                                for (String abi : Build.SUPPORTED_ABIS) {
                                    String abiForPath = "!" + File.separator + "lib" + File.separator + abi;
                                    String[] splitSourceDirs = this.context.getApplicationInfo().splitSourceDirs;
                                    if (splitSourceDirs != null) {
                                        List<String> splitAbiPaths = new ArrayList<String>();
                                        for (String splitSourceDir : splitSourceDirs) {
                                            splitAbiPaths.add(splitSourceDir + abiForPath);
                                        }
                                        flutterSplitAotLibPaths.addAll(splitAbiPaths);
                                    }
                                    String sourceDir = this.context.getApplicationInfo().sourceDir;
                                    // A null or empty sourceDir adds no candidate path.
                                    if (sourceDir != null && !sourceDir.isEmpty()) {
                                        flutterSplitAotLibPaths.add(sourceDir + abiForPath);
                                    }
                                }
                                // Stays empty when there are no candidate paths, so the message
                                // ends straight after the directory part with ".".
                                String flutterSplitAotLibInfo = "";
                                if (!flutterSplitAotLibPaths.isEmpty()) {
                                    flutterSplitAotLibInfo = ", and the split and source libraries directory (with path(s) " + flutterSplitAotLibPaths + ")";
                                }
                                String errorString = "Could not load libflutter.so this is possibly because the application is running on an architecture that Flutter Android does not support (e.g. x86) see https://docs.flutter.dev/deployment/android#what-are-the-supported-target-architectures for more detail.\n";
                                errorString += "App is using cpu architecture: " + cpuArchitecture + ", and the native libraries directory (with path " + nativeLibraryDir.getAbsolutePath() + ") ";
                                if (nativeLibraryDir.exists()) {
                                    errorString += "contains the following files: " + nativeLibs;
                                } else {
                                    errorString += "does not exist";
                                }
                                errorString += flutterSplitAotLibInfo + ".";
                                // The original link error is kept as the cause.
                                throw new UnsupportedOperationException(errorString, e);
                            } else {
                                throw e;
                            }
                        }

                        // Runs only after loadLibrary returned, since native calls need the
                        // library loaded.
                        flutterJNI.updateRefreshRate();
                        ((ExecutorService) settings.executorService).execute(new ExecutorTask(2, this));
                        File appStorageDir = this.context.getFilesDir();
                        // If getFilesDir gives null, the app data directory's files subfolder is
                        // used instead.
                        if (appStorageDir == null) {
                            appStorageDir = new File(this.context.getDataDir().getPath(), "files");
                        }

                        String appStoragePath = appStorageDir.getPath();
                        // The code cache is preferred, then the cache directory, then a cache
                        // folder under the data directory.
                        File cacheDir = this.context.getCodeCacheDir();
                        if (cacheDir == null) {
                            cacheDir = this.context.getCacheDir();
                        }

                        if (cacheDir == null) {
                            cacheDir = new File(this.context.getDataDir().getPath(), "cache");
                        }

                        String engineCachesPath = cacheDir.getPath();
                        // getDir creates the private flutter directory if needed; a null result
                        // falls back to app_flutter under the data directory.
                        File dataDir = this.context.getDir("flutter", Context.MODE_PRIVATE);
                        if (dataDir == null) {
                            dataDir = new File(this.context.getDataDir().getPath(), "app_flutter");
                        }

                        dataDir.getPath();
                        // Only the storage and engine cache paths are passed on.
                        result = new PathSettings(appStoragePath, engineCachesPath);
                    } catch (Throwable t) {
                        // If ending the section itself fails, that failure is attached as
                        // suppressed, so the original throwable is the one that propagates.
                        try {
                            Trace.endSection();
                        } catch (Throwable suppressed) {
                            t.addSuppressed(suppressed);
                        }
                        throw t;
                    }
                    Trace.endSection();
                    return result;
                }
            default:
                {
                    String packageName = (String) this.subject;
                    d0_2 settingsStore = e0_2.a;
                    // Bit 1 means permission allowed and bit 2 means not allowed. Any other state
                    // sets neither bit.
                    int flags = 0;
                    // A null or empty package name skips every check, so "0" is returned.
                    if (!TextUtils.isEmpty(packageName)) {
                        PermissionState state = PermissionChecker.checkPermission(this.context, packageName, true);
                        if (state == PermissionState.ALLOWED) {
                            flags = 1;
                        } else if (state == PermissionState.NOT_ALLOWED) {
                            flags = 2;
                        }
                        // Each capability sets one of two bits: the lower one when allowed, the higher one when denied.
                        if (o0.i()) {
                            BaseBundle bundle = null;
                            try {
                                // Any exception leaves bundle null, so only the permission bits
                                // remain.
                                bundle = o0.b(PushTransport.appContext, "getNotificationSettings", packageName, null, null);
                            } catch (Exception e) {
                                // Settings unavailable; leave the flags as they are.
                            }
                            // A missing key leaves both of its bits clear, which tells "unknown"
                            // apart from "denied". For example, with permission allowed,
                            // canShowBadge true and canSound false, the flags are 1|4|512 = 517.
                            if (bundle != null) {
                                if (bundle.containsKey("canShowBadge")) {
                                    flags |= bundle.getBoolean("canShowBadge") ? 4 : 8;
                                }
                                if (bundle.containsKey("canShowOnKeyguard")) {
                                    flags |= bundle.getBoolean("canShowOnKeyguard") ? 16 : 32;
                                }
                                if (bundle.containsKey("canShowFloat")) {
                                    flags |= bundle.getBoolean("canShowFloat") ? 64 : 128;
                                }
                                if (bundle.containsKey("canSound")) {
                                    flags |= bundle.getBoolean("canSound") ? 256 : 512;
                                }
                                if (bundle.containsKey("canVibrate")) {
                                    flags |= bundle.getBoolean("canVibrate") ? 1024 : 2048;
                                }
                                if (bundle.containsKey("canShowOngoing")) {
                                    flags |= bundle.getBoolean("canShowOngoing") ? 4096 : 8192;
                                }
                            }
                        } else {
                            // Fallback path that queries each capability by its code. A result of
                            // 1 sets the lower bit and 0 sets the higher bit; any other result
                            // leaves both clear, as a missing bundle key does above.
                            int badge = e0_2.a(packageName, 1);
                            if (badge == 1) {
                                flags |= 0x4;
                            } else if (badge == 0) {
                                flags |= 0x8;
                            }
                            int keyguard = e0_2.a(packageName, 4);
                            if (keyguard == 1) {
                                flags |= 0x10;
                            } else if (keyguard == 0) {
                                flags |= 0x20;
                            }
                            int floating = e0_2.a(packageName, 2);
                            if (floating == 1) {
                                flags |= 0x40;
                            } else if (floating == 0) {
                                flags |= 0x80;
                            }
                            int sound = e0_2.a(packageName, 8);
                            if (sound == 1) {
                                flags |= 0x100;
                            } else if (sound == 0) {
                                flags |= 0x200;
                            }
                            int vibrate = e0_2.a(packageName, 16);
                            if (vibrate == 1) {
                                flags |= 0x400;
                            } else if (vibrate == 0) {
                                flags |= 0x800;
                            }
                            int ongoing = e0_2.a(packageName, 32);
                            if (ongoing == 1) {
                                flags |= 0x1000;
                            } else if (ongoing == 0) {
                                flags |= 0x2000;
                            }
                        }
                    } else {
                        // Logs the problem and returns "0".
                        Logger2.log("context | packageName must not be null");
                    }
                    // The mask is returned as a decimal string; for example, 517 becomes "517".
                    return String.valueOf(flags);
                }
        }
    }
}
