/*
 * Singleton ServiceConfig registering one ProtoFieldAnnotation map, for tag 1, with HashHelper at
 * class load; encode always throws.
 */
package app.codec;

import helpers.HashHelper;

public final class FieldRegistrar16 implements encoding.ServiceConfig {
  public static final FieldRegistrar16 INSTANCE = new FieldRegistrar16();

  static {
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(1, FieldVisibility.DEFAULT)));
  }

  @Override
  public final void encode(Object o, Object fieldValue) {
    throw format.TitleFormat.failure(o);
  }
}
