/*
 * A singleton ServiceConfig that registers field tags 1 to 3 with HashHelper during class
 * initialization. Its encode method never returns normally.
 */
package app.codec;

import encoding.ServiceConfig;
import format.TitleFormat;
import support.HashHelper;

public final class ProtoEncoder3Alt implements ServiceConfig {
   public static final ProtoEncoder3Alt INSTANCE = new ProtoEncoder3Alt();

   static {
      // Runs once, after INSTANCE is created, with one one-entry map per field number and DEFAULT
      // visibility, in ascending order.
      HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new FieldTag(1, FieldVisibility.DEFAULT)));
      HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new FieldTag(2, FieldVisibility.DEFAULT)));
      HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new FieldTag(3, FieldVisibility.DEFAULT)));
   }

   @Override
   public final void encode(Object obj, Object ctx) {
      // Throws the exception TitleFormat.exceptionFor builds for obj.
      throw TitleFormat.exceptionFor(obj);
   }
}
