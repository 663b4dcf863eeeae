/*
 * A singleton ServiceConfig that registers field tags 1 and 2 when the class loads. Its encode
 * never returns normally.
 */
package app.codec;

import encoding.ServiceConfig;
import format.TitleFormat;
import support.HashHelper;

public final class ProtoEncoder2C implements ServiceConfig {
   public static final ProtoEncoder2C INSTANCE = new ProtoEncoder2C();

   static {
      // Each call passes a one-entry map pairing ProtoFieldAnnotation.class with one FieldTag, in
      // ascending order.
      HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new FieldTag(1, FieldVisibility.DEFAULT)));
      HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new FieldTag(2, FieldVisibility.DEFAULT)));
   }

   @Override
   public final void encode(Object obj, Object ctx) {
      // Throws the exception TitleFormat.exceptionFor builds for obj.
      throw TitleFormat.exceptionFor(obj);
   }
}
