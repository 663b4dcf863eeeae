/*
 * Singleton ServiceConfig whose static block registers ProtoFieldAnnotation maps for tags 1
 * through 4 with HashHelper; encode ignores fieldValue and throws what TitleFormat.failure builds.
 */
package app.codec;

import helpers.HashHelper;

public final class FieldRegistrar7 implements encoding.ServiceConfig {
  public static final FieldRegistrar7 INSTANCE = new FieldRegistrar7();

  static {
    // Runs once, when the class is first initialized, after INSTANCE is created.
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(1, FieldVisibility.DEFAULT)));
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(2, FieldVisibility.DEFAULT)));
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(3, FieldVisibility.DEFAULT)));
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(4, FieldVisibility.DEFAULT)));
  }

  @Override
  public final void encode(Object o, Object fieldValue) {
    throw format.TitleFormat.failure(o);
  }
}
