/*
 * A singleton ServiceConfig that registers field tags 1 to 7 with HashHelper while the class
 * initializes. Its encode method never returns normally, so passing INSTANCE to an encoder always
 * ends in an exception.
 */
package app.codec;

import encoding.ServiceConfig;
import format.TitleFormat;
import support.HashHelper;

public final class ProtoEncoder7 implements ServiceConfig {
   public static final ProtoEncoder7 INSTANCE = new ProtoEncoder7();

   static {
      // Runs once, after INSTANCE is created. There are seven calls, one per field number in
      // ascending order, each with a fresh one-entry map pairing ProtoFieldAnnotation.class with
      // FieldTag(n, DEFAULT), where n runs from 1 to 7.
      HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new FieldTag(1, FieldVisibility.DEFAULT)));
      HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new FieldTag(2, FieldVisibility.DEFAULT)));
      HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new FieldTag(3, FieldVisibility.DEFAULT)));
      HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new FieldTag(4, FieldVisibility.DEFAULT)));
      HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new FieldTag(5, FieldVisibility.DEFAULT)));
      HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new FieldTag(6, FieldVisibility.DEFAULT)));
      HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new FieldTag(7, FieldVisibility.DEFAULT)));
   }

   @Override
   public final void encode(Object obj, Object ctx) {
      // Throws the exception TitleFormat.exceptionFor builds for obj; nothing is written to ctx.
      throw TitleFormat.exceptionFor(obj);
   }
}
