/*
 * A singleton ServiceConfig whose encode always throws.
 */
package app.codec;

import encoding.ServiceConfig;
import format.TitleFormat;
import support.HashHelper;

public final class ProtoEncoder1 implements ServiceConfig {
   public static final ProtoEncoder1 INSTANCE = new ProtoEncoder1();

   static {
      // Registers field tag 1 with DEFAULT visibility once, during class initialization.
      HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new FieldTag(1, FieldVisibility.DEFAULT)));
   }

   @Override
   public final void encode(Object obj, Object ctx) {
      // Throws whatever exception TitleFormat.exceptionFor builds for obj.
      throw TitleFormat.exceptionFor(obj);
   }
}
