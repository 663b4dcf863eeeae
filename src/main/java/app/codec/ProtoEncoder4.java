/*
 * A singleton ServiceConfig that registers field tags 1 to 4 with HashHelper during class
 * initialization. Its encode method never returns normally, so it cannot serve as a working
 * encoder.
 */
package app.codec;

import encoding.ServiceConfig;
import format.TitleFormat;
import support.HashHelper;

public final class ProtoEncoder4 implements ServiceConfig {
   public static final ProtoEncoder4 INSTANCE = new ProtoEncoder4();

   static {
      // Runs once, after INSTANCE is created. Each call passes a fresh one-entry map, for example
      // ProtoFieldAnnotation.class to FieldTag(4, DEFAULT) on the last line.
      HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new FieldTag(1, FieldVisibility.DEFAULT)));
      HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new FieldTag(2, FieldVisibility.DEFAULT)));
      HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new FieldTag(3, FieldVisibility.DEFAULT)));
      HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new FieldTag(4, FieldVisibility.DEFAULT)));
   }

   @Override
   public final void encode(Object obj, Object ctx) {
      // Throws the exception TitleFormat.exceptionFor builds for obj.
      throw TitleFormat.exceptionFor(obj);
   }
}
