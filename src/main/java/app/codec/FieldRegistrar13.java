/*
 * Singleton ServiceConfig registering ProtoFieldAnnotation maps for tags 1, 2 and 3 with
 * HashHelper at class load; every encode call ends in a throw built by TitleFormat.failure.
 */
package app.codec;

import helpers.HashHelper;

public final class FieldRegistrar13 implements encoding.ServiceConfig {
  public static final FieldRegistrar13 INSTANCE = new FieldRegistrar13();

  static {
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(1, FieldVisibility.DEFAULT)));
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(2, FieldVisibility.DEFAULT)));
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(3, FieldVisibility.DEFAULT)));
  }

  @Override
  public final void encode(Object o, Object fieldValue) {
    throw format.TitleFormat.failure(o);
  }
}
