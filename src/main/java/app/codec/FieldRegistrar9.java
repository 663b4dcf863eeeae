/*
 * Singleton ServiceConfig registering ProtoFieldAnnotation maps for field tags 1 to 4 with
 * HashHelper when the class loads; encode never returns normally.
 */
package app.codec;

import helpers.HashHelper;

public final class FieldRegistrar9 implements encoding.ServiceConfig {
  public static final FieldRegistrar9 INSTANCE = new FieldRegistrar9();

  static {
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(1, FieldVisibility.DEFAULT)));
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(2, FieldVisibility.DEFAULT)));
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(3, FieldVisibility.DEFAULT)));
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(4, FieldVisibility.DEFAULT)));
  }

  @Override
  public final void encode(Object o, Object fieldValue) {
    // The thrown value is TitleFormat.failure(o); fieldValue plays no part.
    throw format.TitleFormat.failure(o);
  }
}
