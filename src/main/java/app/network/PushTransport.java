/*
 * Pairs an abstract byte stream with a set of static helpers. Subclasses supply read and write,
 * and readFully loops over read until a buffer is filled. The helpers turn failures and enum
 * constants into numeric codes, load classes by name, call a remote binder service through raw
 * Parcels, and hash, mask and join strings. They also build report records, which
 * sendCachedMessages routes to one of two senders. enumCache is filled lazily by getEnumByName,
 * and uploader decides whether one sending branch runs.
 */
package app.network;

import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import logging.Logger2;
import reporting.UploadConfig;
import reporting.UploadConfigBuilder;
import text.StringHelper;
import upload.ReportUploader;
import util.ReportSender;

public abstract class PushTransport {

  /**
   * Subclasses return the count of bytes read; readFully treats a count of zero or less as the
   * remote side having closed.
   */
  public abstract int read(byte[] buffer, int offset, int length) throws StreamException;
  public abstract void write(byte[] buffer, int offset, int length) throws StreamException;

  /**
   * Default hooks: setFlags ignores its argument, and the getters below return null, 0 and -1
   * unless a subclass overrides them.
   */
  public void setFlags(int flags) {}

  public byte[] getPayload() { return null; }
  public int getVersion() { return 0; }
  public int getStatus() { return -1; }

  /**
   * Calls read repeatedly until exactly len bytes sit at the start of buffer, then returns len;
   * for example len 10 with reads of 4 and then 6 ends at offset 10. A read of 0 or less throws
   * StreamException, whose message carries both len and the byte count received so far. A len of 0
   * or less returns 0 without reading.
   */
  public int readFully(byte[] buffer, int len) throws StreamException {
    int offset = 0;
    while (offset < len) {
      int read = read(buffer, offset, len - offset);
      if (read <= 0) {
        throw new StreamException(StringHelper.format(len, offset, "Cannot read. Remote side has closed. Tried to read ",
            " bytes, but only got ", " bytes."));
      }
      offset += read;
    }
    return offset;
  }

  /**
   * Returns 3 when the vendor Build class reports a stable build, 2 for a development build, 1
   * when neither flag is true, and 0 when the class or either field cannot be read. The null
   * context makes loadClassCompat go straight to Class.forName.
   */
  public static int getMiuiVersionType() {
      try {
          Class cls = loadClassCompat(null, "miui.os.Build");
          if (cls.getField("IS_STABLE_VERSION").getBoolean(null)) {
              return 3;
          } else {
              return cls.getField("IS_DEVELOPMENT_VERSION").getBoolean(null) ? 2 : 1;
          }
      } catch (Exception e) {
          return 0;
      }
  }

  /**
   * Gives each enum family its own range by adding 1001, 2001 or 3001 to the ordinal, so the third
   * SecondaryEventType constant (ordinal 2) becomes 2003. Null and enums of any other type give
   * -1.
   */
  public static int getEnumCode(Enum value) {
      if (value != null) {
          if (value instanceof PrimaryEventType){
              return value.ordinal() + 1001;
          } else if (value instanceof SecondaryEventType) {
              return value.ordinal() + 2001;
          } else if (value instanceof TertiaryEventType) {
              return value.ordinal() + 3001;
          }
      }
      return -1;
  }

  /**
   * Null or empty strings, and any text Integer.parseInt rejects such as "12a", return
   * defaultValue.
   */
  public static int parseIntOrDefault(String str, int defaultValue) {
      try {
          return !TextUtils.isEmpty(str) ? Integer.parseInt(str) : defaultValue;
      } catch (Exception e) {
          return defaultValue;
      }
  }

  // Maps network failures to numeric error codes.
  public static int getErrorCode(Throwable throwable) {
      // A PacketFormatException is replaced by its cause field when that is set. wrapped stays
      // true either way, so a wrapped failure that matches nothing below gives 399 rather than 0.
      boolean wrapped = throwable instanceof PacketFormatException;
      if (wrapped) {
          PacketFormatException packetFormatException = (PacketFormatException) throwable;
          if (packetFormatException.cause != null) {
              throwable = packetFormatException.cause;
          }
      }
      // The message tested is the cause's message when a cause exists, otherwise the throwable's
      // own; null becomes empty so the string tests below always have text to search.
      String message = throwable.getMessage();
      if (throwable.getCause() != null) {
          message = throwable.getCause().getMessage();
      }
      if (message == null) {
          message = "";
      }
      // A SocketTimeoutException gives 105 before any message test; outside socket exceptions only
      // UnknownHostException is told apart, with 107.
      if (!(throwable instanceof SocketTimeoutException)) {
          if (!(throwable instanceof SocketException)) {
              return throwable instanceof UnknownHostException ? 107 : wrapped ? 399 : 0;
          }
          // Tests run in this order and the first match wins, so a message containing both
          // "Connection refused" and "Connection timed out" yields 103. For example, a
          // SocketException whose message holds "No route to host" gives 104, and one matching
          // nothing gives 199.
          if (message.indexOf("Network is unreachable") != -1) {
              return 102;
          }
          if (message.indexOf("Connection refused") != -1) {
              return 103;
          }
          if (message.indexOf("Connection timed out") != -1) {
              return 105;
          }
          // Permission and invalid-argument errors match only as message endings, unlike the
          // substring tests around them.
          if (message.endsWith("EACCES (Permission denied)")) {
              return 101;
          }
          if (message.indexOf("Connection reset by peer") != -1) {
              return 109;
          }
          if (message.indexOf("Broken pipe") != -1) {
              return 110;
          }
          if (message.indexOf("No route to host") != -1) {
              return 104;
          }
          if (message.endsWith("EINVAL (Invalid argument)")) {
              return 106;
          }
          return 199;
      }
      return 105;
  }

  /**
   * An empty or blank name throws at once. With a context on API level 29 or higher, the context's
   * class loader is tried first and any failure there is ignored. Class.forName is the fallback;
   * if it fails, the failure is logged and rethrown as ClassNotFoundException carrying the
   * original throwable.
   */
  public static Class loadClassCompat(Context context, String str) throws ClassNotFoundException {
      if (str == null || str.trim().length() == 0) {
          throw new ClassNotFoundException("class is empty");
      }
      boolean hasContext = context != null;
      if (hasContext && Build.VERSION.SDK_INT >= 29) {
          try {
              return context.getClassLoader().loadClass(str);
          } catch (Throwable unused) {
          }
      }
      try {
          return Class.forName(str);
      } catch (Throwable t) {
          Logger2.log("loadClass fail hasContext= " + hasContext + ", errMsg = " + t.getLocalizedMessage());
          throw new ClassNotFoundException("loadClass fail ", t);
      }
  }

  /**
   * Builds i characters, each picked by a fresh java.util.Random from the 62 letters and digits;
   * an i of 0 or less gives an empty string.
   */
  public static String randomString(int i) {
      Random random = new Random();
      StringBuffer stringBuffer = new StringBuffer();
      for (int index = 0; index < i; index++) {
          stringBuffer.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(random.nextInt(62)));
      }
      return stringBuffer.toString();
  }

  /**
   * Runs binder transaction code 1 under a fixed interface token and returns the string in the
   * reply. readException rethrows any exception the remote side wrote, and both Parcels are
   * recycled in finally whether or not the call succeeds.
   */
  public static String getOpenDeviceId(IBinder iBinder) throws RemoteException {
      String readString;
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
          data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
          iBinder.transact(1, data, reply, 0);
          reply.readException();
          readString = reply.readString();
      } finally {
          reply.recycle();
          data.recycle();
      }
      return readString;
  }

  /**
   * Null or empty input returns an empty string. The UTF-8 bytes are hashed, falling back to the
   * platform default encoding. The digest prints as 32 uppercase hex digits, left-padded with
   * zeros because BigInteger drops leading zero bytes. If MD5 is unavailable, the input is
   * returned as it is.
   */
  public static String md5(String str) {
      String bigInteger;
      if (TextUtils.isEmpty(str)) {
          return "";
      }
      try {
          MessageDigest instance = MessageDigest.getInstance("MD5");
          try {
              instance.update(str.getBytes("UTF-8"));
          } catch (UnsupportedEncodingException unused) {
              instance.update(str.getBytes());
          }
          bigInteger = String.format("%1$032X", new BigInteger(1, instance.digest()));
          return bigInteger;
      } catch (NoSuchAlgorithmException e) {
          return str;
      }
  }

  /**
   * Returns null for a null collection, an empty string for an empty one, and the lone element's
   * text for a single element. Otherwise elements are joined with commas and null elements are
   * left blank, so [a, null, b] becomes "a,,b".
   */
  public static String joinCollection(Collection collection) {
      Iterator it;
      if (collection == null || (it = collection.iterator()) == null) {
          return null;
      }
      if (!it.hasNext()) {
          return "";
      }
      Object next = it.next();
      if (!it.hasNext()) {
          return next == null ? "" : next.toString();
      }
      StringBuffer stringBuffer = new StringBuffer(256);
      if (next != null) {
          stringBuffer.append(next);
      }
      while (it.hasNext()) {
          stringBuffer.append(",");
          Object element = it.next();
          if (element != null) {
              stringBuffer.append(element);
          }
      }
      return stringBuffer.toString();
  }
  /**
   * Each switch becomes 1 or 0 from a boolean lookup given false as default, and each frequency
   * comes from an int lookup given 86400 as default. The four values go onto a new
   * UploadConfigBuilder, which builds with the context.
   */
  public static UploadConfig getUploadConfig(Context context) {
      int perfUploadSwitch = com.xiaomi.push.service.p0_2.y(context).B(ConfigKey.PerfUploadSwitch.getValue(), false) ? 1 : 0;
      int eventUploadSwitch = com.xiaomi.push.service.p0_2.y(context).B(ConfigKey.EventUploadNewSwitch.getValue(), false) ? 1 : 0;
      int perfUploadFrequency = com.xiaomi.push.service.p0_2.y(context).x(ConfigKey.PerfUploadFrequency.getValue(), 86400);
      int eventUploadFrequency = com.xiaomi.push.service.p0_2.y(context).x(ConfigKey.EventUploadFrequency.getValue(), 86400);
      UploadConfigBuilder builder = UploadConfig.builder();
      builder.eventUploadSwitch = eventUploadSwitch;
      builder.eventUploadFrequency = eventUploadFrequency;
      builder.perfUploadSwitch = perfUploadSwitch;
      builder.perfUploadFrequency = perfUploadFrequency;
      return builder.build(context);
  }

  /**
   * Each string becomes a record via buildReportData and is skipped when o1_2.d returns true for
   * it. Otherwise the record goes to l0_2.m when the application's package name equals the same
   * target package that buildReportData stores. It goes to ReportSender when uploader is set, and
   * is sent nowhere when neither holds. Any throwable ends the loop and only its message is
   * logged, so the remaining strings are not sent.
   */
  public static void sendCachedMessages(Context context, ArrayList arrayList) {
      try {
          Iterator it = arrayList.iterator();
          while (it.hasNext()) {
              ClientReportData buildReportData = buildReportData(context, (String) it.next());
              if (com.xiaomi.push.service.o1_2.d(buildReportData, false)) {
                  continue;
              } else {
                  Context applicationContext = context.getApplicationContext();
                  if (applicationContext != null && !TextUtils.isEmpty(applicationContext.getPackageName()) && "com.xiaomi.xmsf".equals(applicationContext.getPackageName())) {
                      com.xiaomi.push.service.l0_2.m(context.getApplicationContext(), buildReportData);
                  } else if (uploader != null) {
                      ReportSender.send(context, buildReportData);
                  }
              }
          }
      } catch (Throwable t) {
          Logger2.logError(t.getMessage());
      }
  }
  /**
   * Builds a map from lowercased value to constant on first use, with double-checked locking on
   * the enum class, so only one map is ever assigned to enumCache. Lookups ignore case, and a name
   * with no match returns SecondaryEventType.Invalid.
   */
  public static SecondaryEventType getEnumByName(String str) {
      SecondaryEventType eventType;
      if (enumCache == null) {
          synchronized (SecondaryEventType.class) {
              if (enumCache == null) {
                  HashMap map = new HashMap();
                  for (SecondaryEventType candidate : SecondaryEventType.values()) {
                      map.put(candidate.value.toLowerCase(), candidate);
                  }
                  enumCache = map;
              }
          }
      }
      eventType = (SecondaryEventType) enumCache.get(str.toLowerCase());
      if (eventType != null) {
          return eventType;
      }
      return SecondaryEventType.Invalid;
  }

  /**
   * Same exchange as getOpenDeviceId but with transaction code 2. The int in the reply is read and
   * discarded, so only a remote exception reaches the caller.
   */
  public static void sendOpenDeviceCommand(IBinder iBinder) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
          data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
          iBinder.transact(2, data, reply, 0);
          reply.readException();
          reply.readInt();
      } finally {
          reply.recycle();
          data.recycle();
      }
  }

  /**
   * Maps exactly 1000, 2000, 3000 and 6000 to E100000, E100001, E100002 and E100003; any other
   * code, 4000 included, gives an empty string.
   */
  public static String errorCodeToString(int i) {
      if (i == 1000) {
          return "E100000";
      }
      if (i == 3000) {
          return "E100002";
      }
      if (i == 2000) {
          return "E100001";
      }
      return i == 6000 ? "E100003" : "";
  }

  // Replaces every third character with '*'; strings shorter than three characters are masked fully.
  public static String maskString(String str) {
      if (TextUtils.isEmpty(str)) {
          return "";
      }
      StringBuilder sb = new StringBuilder();
      int length = str.length();
      // With three or more characters, positions 3, 6, 9 and so on are masked, so "abcdef" becomes
      // "ab*de*". Shorter strings get groupSize 0, which the divisor below clamps into the range 1
      // to 3 so the modulus is never by zero.
      int groupSize = str.length() < 3 ? length / 3 : 3;
      for (int i = 0; i < length; i++) {
          if ((i + 1) % (groupSize <= 1 ? 1 : groupSize > 3 ? 3 : groupSize) == 0) {
              sb.append("*");
          } else {
              sb.append(str.charAt(i));
          }
      }
      return sb.toString();
  }

  /**
   * Returns null for empty content. Otherwise fills a new record with a fixed category, channel,
   * sub-category and target package, plus sequence 1, upload true, the current time and the
   * calling context's package name.
   */
  public static ClientReportData buildReportData(Context context, String str) {
      if (TextUtils.isEmpty(str)) {
          return null;
      }
      ClientReportData reportData = new ClientReportData();
      reportData.category = "category_client_report_data";
      reportData.channel = "push_sdk_channel";
      reportData.sequence = 1L;
      // Bits 0 and 2 of setFields are set alongside the sequence and upload assignments.
      reportData.setFields.set(0, true);
      reportData.content = str;
      reportData.upload = true;
      reportData.setFields.set(2, true);
      reportData.setEventTime(System.currentTimeMillis());
      reportData.packageName = context.getPackageName();
      reportData.targetPackage = "com.xiaomi.xmsf";
      reportData.sdkVersion = com.xiaomi.push.service.o1_2.a();
      reportData.subCategory = "quality_support";
      return reportData;
  }

  public static Context appContext;
  /**
   * Filled once by getEnumByName; volatile so a thread that reads a non-null value also sees the
   * completed map.
   */
  public static volatile HashMap enumCache;

  public static String packageName;
  /**
   * When null, sendCachedMessages leaves out the ReportSender branch.
   */
  public static ReportUploader uploader;
}
