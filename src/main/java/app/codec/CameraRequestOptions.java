/*
 * Bridges camera2 CaptureRequest keys and a generic option store. toOption wraps a key as an
 * Option, and extractRequestOptions later pulls every such option with a non-null value back out
 * as a key-to-value map.
 */
package app.codec;

import android.hardware.camera2.CaptureRequest;

import camera.Option;
import camera.Options;

import java.util.LinkedHashMap;
import java.util.Set;

public abstract class CameraRequestOptions {
   public static final Option toOption(CaptureRequest.Key key) {
      // The id is the key name with a fixed prefix, and the key itself becomes the token that
      // extractRequestOptions matches on. For example, key "android.control.aeMode" gives
      // "camera2.captureRequest.option.android.control.aeMode".
      return new Option("camera2.captureRequest.option." + key.getName(), Object.class, key);
   }

   public static final LinkedHashMap extractRequestOptions(Options options) {
      LinkedHashMap output = new LinkedHashMap();
      for (Option option : (Set<Option>)options.listOptions()) {
         Object token = option.token;
         CaptureRequest.Key key;
         if (token instanceof CaptureRequest.Key) {
            key = (CaptureRequest.Key)token;
         } else {
            key = null;
         }

         // Options whose token is not a CaptureRequest.Key are skipped, so unrelated entries in
         // the same store never reach the result.
         if (key == null) {
            continue;
         }

         Object value = options.retrieveOption(option);
         if (value == null) {
            continue;
         }

         // A LinkedHashMap keeps the keys in the order listOptions returned them.
         output.put(key, value);
      }
      return output;
   }
}
