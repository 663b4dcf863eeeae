/*
 * Singleton ServiceConfig that registers ProtoFieldAnnotation maps for field tags 1 through 8,
 * each with DEFAULT visibility, with HashHelper once when the class is initialized; encode does no
 * encoding and never returns normally.
 */
package app.codec;

import helpers.HashHelper;

public final class FieldRegistrar17 implements encoding.ServiceConfig {
  public static final FieldRegistrar17 INSTANCE = new FieldRegistrar17();

  static {
    // Runs after INSTANCE is constructed, since static initializers execute in source order; the
    // first use of the class, such as reading INSTANCE, triggers these calls.
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(1, FieldVisibility.DEFAULT)));
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(2, FieldVisibility.DEFAULT)));
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(3, FieldVisibility.DEFAULT)));
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(4, FieldVisibility.DEFAULT)));
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(5, FieldVisibility.DEFAULT)));
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(6, FieldVisibility.DEFAULT)));
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(7, FieldVisibility.DEFAULT)));
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(8, FieldVisibility.DEFAULT)));
  }

  @Override
  public final void encode(Object o, Object fieldValue) {
    throw format.TitleFormat.failure(o);
  }
}
