/*
 * Singleton ServiceConfig that registers a ProtoFieldAnnotation map for tag 1 with HashHelper at
 * class load; encode always throws.
 */
package app.codec;

import helpers.HashHelper;

public final class FieldRegistrar8 implements encoding.ServiceConfig {
  public static final FieldRegistrar8 INSTANCE = new FieldRegistrar8();

  static {
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(1, FieldVisibility.DEFAULT)));
  }

  @Override
  public final void encode(Object o, Object fieldValue) {
    throw format.TitleFormat.failure(o);
  }
}
