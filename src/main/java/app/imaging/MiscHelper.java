/*
 * Static helpers and small interface callbacks gathered on one class. getApkPaths lists the base
 * APK and its splits, and both findLibraryInApk and listLibraryAbis scan that list for native
 * library entries under lib/. resolveResolutionSetting sorts a stream size into a p2_2 tier by
 * pixel area and builds a t2_2 through createSetting. processCapturedImage reads exif from a
 * captured image and adjusts size, crop and matrix for rotation. The remaining overrides are
 * empty, return fixed answers or hand their arguments to a delegate.
 */
package app.imaging;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;

import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.renravex.BabyNotebook.R;

import h0.l1_2;
import h0.s1_2;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import m7.b0_2;

import n0.n2_2;
import n0.p2_2;
import n0.q2_2;
import n0.r2_2;
import n0.t0_2;
import n0.t2_2;

import app.network.h4_2;
import app.network.s_2;
import app.network.x_2;

import p2.t_2;

import androidx.core.util.Preconditions;
import androidx.camera.core.internal.utils.SizeUtil;
import androidx.camera.core.impl.utils.TransformUtils;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;

import app.codec.d2_2;

/**
 * Instance methods keep no state of their own: each answers from its arguments, a constant or a
 * delegate, so one instance can serve every interface it implements.
 */
public class MiscHelper implements b0_2, ne.o_2, od.m_2, q0.e_2, q5.a_2, d7.m_2, Preference.SummaryProvider<Preference>, r9.c_2, r9.d_2, a4.i_2, s7.h_2 {
   public static MiscHelper secondaryInstance;
   public static MiscHelper primaryInstance;

   /**
    * Writes the GIF bytes behind the resource to file. A read-only duplicate of the buffer is
    * written, so the drawable's buffer position is not moved. An IOException is logged at warning
    * level when that tag allows it, and it is reported as false rather than thrown.
    */
   @Override
   public boolean i(Object resource, File file, d7.j options) {
      q7.c_2 drawable = (q7.c_2)((f7.b0_2)resource).get();
      try {
         z7.b_2.d(drawable.a.a.a.d.asReadOnlyBuffer(), file);
         return true;
      } catch (IOException e) {
         if (Log.isLoggable("GifEncoder", Log.WARN)) {
            Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
         }

         return false;
      }
   }

   /**
    * This override and the next two have empty bodies, so calling them has no effect.
    */
   @Override
   public void j() {
   }

   @Override
   public void b() {
   }

   @Override
   public void close() {
   }

   /**
    * Points the retriever at only the asset's slice of the descriptor's file, using its start
    * offset and length, because an asset descriptor can share one file with other assets.
    */
   @Override
   public void t(MediaMetadataRetriever retriever, Object input) {
      AssetFileDescriptor descriptor = (AssetFileDescriptor)input;
      retriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
   }

   @Override
   public int c(Context context, String name, boolean checkAccessFlag) {
      return r9.e_2.d(context, name, checkAccessFlag);
   }

   @Override
   public void d(s7.j listener) {
   }

   /**
    * Load completion only casts the loadable and takes no further action.
    */
   @Override
   public void q(a4.k_2 loadable, long elapsedRealtimeMs, long loadDurationMs) {
      s3.x_2 load = (s3.x_2)loadable;
   }

   /**
    * Every load error gets the same a4.o_2.e answer, whatever the exception or the error count.
    */
   @Override
   public a4.h_2 p(a4.k_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
      s3.x_2 load = (s3.x_2)loadable;
      return a4.o_2.e;
   }

   @Override
   public boolean a_6() {
      return false;
   }

   @Override
   public String a() {
      return null;
   }

   /**
    * Reads four /proc/meminfo fields through Android's Process.readProcLines, reached by
    * reflection, and returns {total, used}. Used is total minus free, buffers and cached, so 8000,
    * 1000, 200 and 2800 give {8000, 4000}. If the lookup or the call throws, the stack trace is
    * printed and ret keeps its zeros, giving {0, 0}.
    */
   public static long[] readMemoryInfo() {
      long[] ret = new long[4];
      try {
         Class cls = Class.forName("android.os.Process");
         Method method = cls.getMethod("readProcLines", String.class, String[].class, long[].class);
         String[] fields = new String[]{"MemTotal:", "MemFree:", "Buffers:", "Cached:"};
         // memInfo, free, buffers, cached,
         long[] MEMORYINFO_FIELDS_INDEX = new long[]{30L, -30L, 0L, 0L};
         // The long array is handed to the call as its output. The loop below copies its four
         // slots into ret, in the same order as the field names.
         Object[] parms = new Object[]{"/proc/meminfo", fields, MEMORYINFO_FIELDS_INDEX};
         if (method != null) {
            method.invoke(null, parms);
            for(int i = 0;i < 4; i++) {
               ret[i] = MEMORYINFO_FIELDS_INDEX[i];
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      long totalMemory = ret[0];
      long usedMemory = totalMemory - (ret[1] + ret[2] + ret[3]);
      return new long[]{totalMemory, usedMemory};
   }

   /**
    * Puts the base APK first, then any split APKs in their declared order. With null or empty
    * splits only the base path is returned; two splits give a three-entry array.
    */
   public static String[] getApkPaths(Context context) {
      ApplicationInfo appInfo = context.getApplicationInfo();
      String[] splitSourceDirs = appInfo.splitSourceDirs;
      if (splitSourceDirs == null || splitSourceDirs.length == 0)
         return new String[]{appInfo.sourceDir};

      String[] apkPaths = new String[splitSourceDirs.length + 1];

      apkPaths[0] = appInfo.sourceDir;
      System.arraycopy(splitSourceDirs, 0, apkPaths, 1, splitSourceDirs.length);
      return apkPaths;
   }

   /**
    * Sorts a stream size into a p2_2 tier by pixel area (width times height, so aspect ratio is
    * ignored), using per-camera and fixed sizes held in config. It then builds the setting with
    * the camera's r2_2 from t2_2.h, or PRIV when there is none, plus the given priority stream.
    * The tier stays NOT_SUPPORT when no branch matches.
    */
   public static t2_2 resolveResolutionSetting(int cameraId, Size size, n0.n_2 config, int transientBetSettings, q2_2 sessionConfigAdjustment, n2_2 priorityStream) {
      LinkedHashMap CAMERA_ID_S1440P_SIZE_MAP = config.f;
      // requireNonNull is a null check: a null argument throws NullPointerException here.
      Objects.requireNonNull(size);
      Objects.requireNonNull(sessionConfigAdjustment);
      Objects.requireNonNull(priorityStream);
      r2_2 configInfo = r2_2.PRIV;
      r2_2 mappedInfo = (r2_2) t2_2.h.get(cameraId);
      if (mappedInfo != null) {
         configInfo = mappedInfo;
      }

      p2_2 speedResolution = p2_2.NOT_SUPPORT;
      Size baseSize = SizeUtil.RESOLUTION_ZERO;
      int previewSize = size.getWidth() * size.getHeight();
      // transientBetSettings 1 is checked before the session adjustment and wins over it. The size
      // becomes S720P_16_9 if its area fits this camera's config.b size, otherwise S1440P_4_3 if
      // it fits the config.d size.
      if (transientBetSettings == 1) {
         if (previewSize <= SizeUtil.getArea(((Size)config.b.get(cameraId)))) {
            speedResolution = p2_2.S720P_16_9;
         } else if (previewSize <= SizeUtil.getArea(((Size)config.d.get(cameraId)))) {
            speedResolution = p2_2.S1440P_4_3;
         }
      } else if (sessionConfigAdjustment == q2_2.FEATURE_COMBINATION_TABLE) {
         Size s1440PSize = (Size)CAMERA_ID_S1440P_SIZE_MAP.get(cameraId);
         for (p2_2 fceResolution : t2_2.f) {
            if (size.equals(fceResolution.b())) {
               speedResolution = fceResolution;
               break;
            }
         }

         if (speedResolution == p2_2.NOT_SUPPORT && size.equals(s1440PSize)) {
            speedResolution = p2_2.MAXIMUM;
         }
      } else if (previewSize <= SizeUtil.getArea(config.a)) {
         speedResolution = p2_2.VGA;
      } else if (previewSize <= config.c.getHeight() * config.c.getWidth()) {
         speedResolution = p2_2.PREVIEW;
      } else if (previewSize <= config.e.getHeight() * config.e.getWidth()) {
         speedResolution = p2_2.RECORD;
      } else {
         // Above the RECORD area, MAXIMUM applies when the camera has no config.f entry or the
         // size fits within it, unless transientBetSettings is 2. Otherwise ULTRA_MAXIMUM applies
         // if the size fits the camera's config.i size.
         Size s1440PSize = (Size)CAMERA_ID_S1440P_SIZE_MAP.get(cameraId);
         Size maxSize = (Size)config.i.get(cameraId);
         if ((s1440PSize == null || previewSize <= s1440PSize.getHeight() * s1440PSize.getWidth()) && transientBetSettings != 2) {
            speedResolution = p2_2.MAXIMUM;
         } else if (maxSize != null && previewSize <= maxSize.getHeight() * maxSize.getWidth()) {
            speedResolution = p2_2.ULTRA_MAXIMUM;
         }
      }

      return createSetting(configInfo, speedResolution, priorityStream);
   }


   /**
    * Turns the capture arguments (output options in a, image in b) into an x0.b_2 holding the
    * image, its exif, format, size, crop rect, rotation, matrix and the value from v(). When
    * d2_2.b accepts the format and the rotation quirk is absent, size, crop and matrix are
    * recomputed for the rotation that exif does not already record. Otherwise the output's crop,
    * rotation and matrix pass through with the image's own size.
    */
   public Object processCapturedImage(Object captureArgs) throws l1_2 {
      d_2 args = (d_2)captureArgs;
      s1_2 imageProxy = args.b;
      o_2 captureOutput = args.a;
      q0.h_2 exif = null;
      if (d2_2.b(imageProxy.getFormat())) {
         try {
            nf.b_2 exifConstant = q0.h_2.b;
            // Rewinding first makes the copy start at byte 0, whatever a previous reader left. The
            // array is sized by the buffer's capacity.
            ByteBuffer buffer = imageProxy.e()[0].b();
            ((Buffer) buffer).rewind();
            byte[] data = new byte[buffer.capacity()];
            buffer.get(data);
            ByteArrayInputStream stream = new ByteArrayInputStream(data);
            // After parsing, plane 0 is rewound again so that later readers of the image start
            // from byte 0.
            exif = new q0.h_2(new s2.g_2(stream));
            ((Buffer) imageProxy.e()[0].b()).rewind();
         } catch (IOException e) {
            // A read or parse failure becomes l1_2 with code 1, keeping the IOException as its
            // cause.
            throw new l1_2(1, "Failed to extract EXIF data.", e);
         }
      }

      n0.x_2 quickHistory;
      // When the rotation-option quirk is present, no exif-based adjustment is made here and
      // control falls through to the pass-through path below.
      if (DeviceQuirks.get(ImageCaptureRotationOptionQuirk.class) != null) {
         n0.f_2 quirkConfig = t0_2.f;
      } else if (d2_2.b(imageProxy.getFormat())) {
         // exif cannot be null in this branch, because the parse above either succeeded or threw.
         Preconditions.checkNotNull(exif, "JPEG image must have exif.");
         Size cropRectSize = new Size(imageProxy.getWidth(), imageProxy.getHeight());
         // The extra rotation is the requested rotation minus what exif records. Requested 90 with
         // exif 0 gives 90, so a 4000x3000 image becomes 3000x4000; requested 90 with exif 90
         // gives 0 and keeps the size.
         int rotDegrees = captureOutput.e - exif.a();
         Size rotatedCropRectSize = TransformUtils.is90or270(TransformUtils.within360(rotDegrees)) ? new Size(cropRectSize.getHeight(), cropRectSize.getWidth()) : cropRectSize;
         Matrix cropRectToRotatedCropRect = TransformUtils.getRectToRect(new RectF(0.0F, 0.0F, (float)cropRectSize.getWidth(), (float)cropRectSize.getHeight()), new RectF(0.0F, 0.0F, (float)rotatedCropRectSize.getWidth(), (float)rotatedCropRectSize.getHeight()), rotDegrees,false);
         // The crop rect is mapped into the rotated frame. sort() reorders edges the rotation
         // swapped so left is not greater than right and top not greater than bottom, and round()
         // snaps the rect to whole pixels.
         RectF cropRectFOnRotatedImage = new RectF(captureOutput.d);
         cropRectToRotatedCropRect.mapRect(cropRectFOnRotatedImage);
         cropRectFOnRotatedImage.sort();
         Rect cropRect = new Rect();
         cropRectFOnRotatedImage.round(cropRect);

         // The packet's rotation is the exif value alone, because the extra rotation is already
         // built into the size, crop and matrix.
         int rotDeg = exif.a();
         // The output's matrix is copied and then extended with the crop-to-rotated mapping, so
         // the output's own matrix is left unchanged.
         Matrix sensorToCaptureBufferMatrixNew = new Matrix(captureOutput.g);
         sensorToCaptureBufferMatrixNew.postConcat(cropRectToRotatedCropRect);
         // The image's v() supplies this value when it is a t0.b_2; otherwise a new m.m_2 is
         // created.
         quickHistory = imageProxy.v() instanceof t0.b_2 ? ((t0.b_2)imageProxy.v()).a : new m.m_2(10);
         imageProxy.getFormat();
         return new x0.b_2(imageProxy, exif, imageProxy.getFormat(), rotatedCropRectSize, cropRect, rotDeg, sensorToCaptureBufferMatrixNew, quickHistory);
      }

      // Pass-through path, taken for formats d2_2.b rejects and for every format when the quirk is
      // present.
      Rect dstRect = captureOutput.d;
      int rotDeg = captureOutput.e;
      Matrix dstMatrix = captureOutput.g;
      quickHistory = imageProxy.v() instanceof t0.b_2 ? ((t0.b_2)imageProxy.v()).a : new m.m_2(10);

      Size size = new Size(imageProxy.getWidth(), imageProxy.getHeight());
      // Even under the quirk, formats accepted by d2_2.b still require exif, which the parse above
      // already provided.
      if (d2_2.b(imageProxy.getFormat())) {
         Preconditions.checkNotNull(exif, "JPEG image must have Exif.");
      }

      return new x0.b_2(imageProxy, exif, imageProxy.getFormat(), size, dstRect, rotDeg, dstMatrix, quickHistory);
   }

   /**
    * Queries the strategy in two steps. A non-zero value from g is stored in a, c is set to -1 and
    * the result returns at once. Otherwise a non-zero value from c, called with true, is stored in
    * b and c is set to 1. When both values are zero, c keeps whatever the constructor gave it.
    */
   @Override
   public c4.l_2 h(Context context, String apkName, r9.c_2 preferredStrategy) {
      c4.l_2 result = new c4.l_2();

      result.a = preferredStrategy.g(context, apkName);
      if (result.a != 0) {
         result.c = -1;
         return result;
      }

      result.b = preferredStrategy.c(context, apkName, true);
      if (result.b != 0) {
         result.c = 1;
         return result;
      }
      return result;
   }

   @Override
   public d7.c_2 a(d7.j options) {
      return d7.c_2.SOURCE;
   }

   @Override
   public void m(int touchHigh, Object capability) {
   }

   /**
    * Every method call is answered with success and a null value, whatever its name or arguments.
    * result must be an me.o_2, or the cast throws ClassCastException.
    */
   @Override
   public void onMethodCall(final ne.n_2 call, final ne.p_2 result) {
      ((me.o_2)result).success((Object)null);
   }

   @Override
   public int g(Context context, String dynamicFeatureName) {
      return r9.e_2.a(context, dynamicFeatureName);
   }

   @Override
   public CharSequence provideSummary(Preference pref) {
      ListPreference listPref = (ListPreference)pref;
      // An empty entry shows the "not set" string; otherwise the selected entry is shown.
      return TextUtils.isEmpty(listPref.getEntry()) ? listPref.getContext().getString(R.string.not_set) : listPref.getEntry();
   }

   @Override
   public void o(a4.k_2 loadable, long elapsedRealtimeMs, long loadDurationMs, boolean error) {
      s3.x_2 load = (s3.x_2)loadable;
   }

   /**
    * Same as createSetting, with t2_2.e as the priority stream.
    */
   public static t2_2 createDefaultSetting(r2_2 configInfo, p2_2 resolution) {
      n2_2 defaultStream = t2_2.e;
      return createSetting(configInfo, resolution, defaultStream);
   }

   /**
    * Each part is null-checked in order, so a null throws NullPointerException before any t2_2 is
    * built.
    */
   public static t2_2 createSetting(r2_2 configInfo, p2_2 resolution, n2_2 priorityStream) {
      Objects.requireNonNull(configInfo);
      Objects.requireNonNull(resolution);
      Objects.requireNonNull(priorityStream);
      return new t2_2(configInfo, resolution, priorityStream);
   }

   /**
    * Searches the base and split APKs in order, and within each APK the ABIs in the caller's
    * order, for an entry named lib/ABI/libName with the platform separator. The first hit returns
    * an h4_2 holding the still-open ZipFile and the entry, so closing that file is left to the
    * caller. Files that yield no hit are closed, and null is returned when no APK has the library.
    */
   public static h4_2 findLibraryInApk(Context context, String[] abiNames, String libName, gd.c_2 reporter) {
      String[] apkPaths = getApkPaths(context);
      String[] apkList = apkPaths;
      int apkCount = apkPaths.length;

      for(int apkIndex = 0; apkIndex < apkCount; ++apkIndex) {
         String apkPath = apkList[apkIndex];

         ZipFile zipFile = null;

         int retry;
         // Opening in read mode is tried up to five times. If every attempt throws, zipFile stays
         // null and this APK is skipped.
         for(retry = 0; retry < 5; ++retry) {
            try {
               zipFile = new ZipFile(new File(apkPath), 1);
               break;
            } catch (IOException e) {
            }
         }

         if (zipFile != null) {
            // The ABI scan runs up to five times on the same open file before the file is closed;
            // a match on any pass returns at once.
            for(retry = 0; retry < 5; ++retry) {
               String[] abis = abiNames;
               int abiCount = abiNames.length;

               for(int abiIndex = 0; abiIndex < abiCount; ++abiIndex) {
                  String abiName = abis[abiIndex];
                  // For example, ABI arm64-v8a and libName libfoo.so give lib/arm64-v8a/libfoo.so
                  // where the separator is a slash.
                  String entryName = "lib" + File.separatorChar + abiName + File.separatorChar + libName;
                  reporter.k("Looking for %s in APK %s...", entryName, apkPath);
                  ZipEntry zipEntry = zipFile.getEntry(entryName);
                  if (zipEntry != null) {
                     h4_2 zipResource = new h4_2(18, false);
                     zipResource.b = zipFile;
                     zipResource.c = zipEntry;
                     return zipResource;
                  }
               }
            }

            // A failure to close is ignored, so the search moves on to the next APK.
            try {
               zipFile.close();
            } catch (IOException e) {
            }
         }
      }

      return null;
   }

   /**
    * A null argument is ignored and an IOException from close is swallowed, so callers can use
    * this during cleanup without their own try block.
    */
   public static void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (IOException e) {
         }
      }
   }

   @Override
   public void f(String which) {
   }

   /**
    * Starts the callback at once, on the calling thread.
    */
   @Override
   public void e(s7.j callback) {
      callback.onStart();
   }

   /**
    * Like t, this limits the extractor to the asset's offset and length; an IOException from
    * setDataSource is passed on to the caller.
    */
   @Override
   public void n(MediaExtractor extractor, Object input) throws IOException {
      AssetFileDescriptor fileDescriptor = (AssetFileDescriptor)input;
      extractor.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
   }

   /**
    * With null params the base URL is used as given. Otherwise each s_2 pair, a as name and b as
    * value, is appended in list order as an encoded query parameter, so pairs (k, 1) and (k, 2)
    * add k=1&k=2. Returns what x_2.b gives for the final URL; a string that is not a valid URL
    * throws MalformedURLException.
    */
   public static String openUrlWithParams(Context context, String baseUrl, ArrayList params) throws MalformedURLException {
      if (params == null) {
         return x_2.b(context, new URL(baseUrl));
      } else {
         Uri.Builder uriBuilder = Uri.parse(baseUrl).buildUpon();
         Iterator iterator = params.iterator();

         while(iterator.hasNext()) {
            s_2 kv = (s_2)iterator.next();
            uriBuilder.appendQueryParameter(kv.a, kv.b);
         }

         return x_2.b(context, new URL(uriBuilder.toString()));
      }
   }

   /**
    * Deletes leftLength units before a collapsed cursor and rightLength after it, as code points
    * when deleteCodePoints is true and as chars otherwise, widened to cover each t_2 span found in
    * the range. Returns false with no edit when editable is null, a length is negative, there is
    * no collapsed cursor, a code-point walk meets an unpaired surrogate, or no t_2 span is found.
    */
   public static boolean deleteSurroundingCharacters(r2.b_2 inputConnection, Editable editable, int leftLength, int rightLength, boolean deleteCodePoints) {
      if (editable != null && leftLength >= 0 && rightLength >= 0) {
         int start = Selection.getSelectionStart(editable);
         int end = Selection.getSelectionEnd(editable);
         if (start != -1 && end != -1 && start == end) {
            if (deleteCodePoints) {
               // Walk back over leftLength code points; -1 marks an unpaired surrogate.
               int remaining = Math.max(leftLength, 0);
               int length = editable.length();
               findStart: {
                  if (start >= 0 && length >= start && remaining >= 0) {
                     invalidStart:
                     while(true) {
                        boolean waitingForHigh = false;
                        while(true) {
                           if (remaining == 0) {
                              break findStart;
                           }

                           --start;
                           if (start < 0) {
                              if (waitingForHigh) {
                                 break invalidStart;
                              }

                              // Running out of text before the count is reached is not an error:
                              // start stops at 0 and fewer code points are removed.
                              start = 0;
                              break findStart;
                           }

                           // A low surrogate must be preceded by a high surrogate, and the pair
                           // counts as one code point. With a, an emoji pair and b, cursor at 4
                           // and leftLength 2, start moves past b to 3 and then over the pair to
                           // 1.
                           char c = editable.charAt(start);
                           if (waitingForHigh) {
                              if (!Character.isHighSurrogate(c)) {
                                 break invalidStart;
                              }

                              --remaining;
                              break;
                           }

                           if (!Character.isSurrogate(c)) {
                              --remaining;
                              continue;
                           }

                           if (Character.isHighSurrogate(c)) {
                              break invalidStart;
                           }

                           waitingForHigh = true;
                        }
                     }
                  }

                  // Reached when the guard above fails or a walk breaks out of invalidStart, and
                  // marks the start as unusable.
                  start = -1;
               }

               // Walk forward over rightLength code points; -1 marks an unpaired surrogate.
               remaining = Math.max(rightLength, 0);
               length = editable.length();
               findEnd: {
                  if (end >= 0 && length >= end && remaining >= 0) {
                     invalidEnd:
                     while(true) {
                        boolean waitingForLow = false;
                        while(true) {
                           if (remaining == 0) {
                              break findEnd;
                           }

                           // Reaching the end of the text stops end at the text length, unless the
                           // walk is inside a pair whose low half is missing.
                           if (end >= length) {
                              if (waitingForLow) {
                                 break invalidEnd;
                              }

                              break findEnd;
                           }

                           char c = editable.charAt(end);
                           if (waitingForLow) {
                              if (!Character.isLowSurrogate(c)) {
                                 break invalidEnd;
                              }

                              --remaining;
                              ++end;
                              break;
                           }

                           if (!Character.isSurrogate(c)) {
                              --remaining;
                              ++end;
                              continue;
                           }

                           // A lone low surrogate is invalid; a high surrogate advances end and
                           // then requires a low surrogate next.
                           if (Character.isLowSurrogate(c)) {
                              break invalidEnd;
                           }

                           ++end;
                           waitingForLow = true;
                        }
                     }
                  }

                  end = -1;
               }

               if (start == -1 || end == -1) {
                  return false;
               }
            } else {
               // The char branch clamps instead of validating, so a count past either end stops at
               // the text bounds; cursor 2 with leftLength 5 gives start 0.
               start = Math.max(start - leftLength, 0);
               end = Math.min(end + rightLength, editable.length());
            }

            // Each t_2 span found widens the range to that span's full extent, so those spans are
            // removed whole. If none is found, nothing is deleted and the method returns false.
            t_2[] spans = editable.getSpans(start, end, t_2.class);
            if (spans != null && spans.length > 0) {
               t_2[] ret = spans;
               int spansLength = spans.length;

               for(int index = 0; index < spansLength; ++index) {
                  t_2 span = ret[index];
                  int spanStart = editable.getSpanStart(span);
                  int spanEnd = editable.getSpanEnd(span);
                  start = Math.min(spanStart, start);
                  end = Math.max(spanEnd, end);
               }

               int deleteStart = Math.max(start, 0);
               int deleteEnd = Math.min(end, editable.length());
               // Wrapping the delete in a batch edit lets the input connection report it as one
               // change.
               inputConnection.beginBatchEdit();
               editable.delete(deleteStart, deleteEnd);
               inputConnection.endBatchEdit();
               return true;
            }
         }

         return false;
      }
      return false;
   }

   /**
    * Returns false for every sequence, null included.
    */
   public boolean isSequenceAllowed(CharSequence sequence) {
      boolean ret = false;
      return ret;
   }

   /**
    * Collects, from every APK that opens, the directory names between lib/ and the library name in
    * entry paths; lib/x86_64/libfoo.so with libName libfoo.so yields x86_64. The set drops
    * duplicates found in several APKs, APKs that fail to open are skipped, and the array's order
    * is not defined.
    */
   public static String[] listLibraryAbis(Context context, String libName) {
      // The character class excludes the separator, so the group spans exactly one directory
      // level, and matches() requires the whole entry name to fit the pattern.
      String patternStr = "lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + libName;
      Pattern pattern = Pattern.compile(patternStr);
      HashSet supportedAbis = new HashSet();
      String[] items = getApkPaths(context);
      int length = items.length;

      for(int index = 0; index < length; ++index) {
         String sourceDir = items[index];

         ZipFile zipFile;
         try {
            zipFile = new ZipFile(new File(sourceDir), 1);
         } catch (IOException e) {
            continue;
         }

         Enumeration e = zipFile.entries();

         while(e.hasMoreElements()) {
            ZipEntry entry = (ZipEntry)e.nextElement();
            Matcher m = pattern.matcher(entry.getName());
            if (m.matches()) {
               supportedAbis.add(m.group(1));
            }
         }

         closeQuietly(zipFile);
      }

      String[] retVal = new String[supportedAbis.size()];
      supportedAbis.toArray(retVal);
      return retVal;
   }
}
