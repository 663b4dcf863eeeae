/*
 * Singleton ServiceConfig registering ProtoFieldAnnotation maps for tags 1, 2 and 3 with
 * HashHelper at class load; encode never returns normally.
 */
package app.codec;

import helpers.HashHelper;

public final class FieldRegistrar4 implements encoding.ServiceConfig {
  public static final FieldRegistrar4 INSTANCE = new FieldRegistrar4();

  static {
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(1, FieldVisibility.DEFAULT)));
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(2, FieldVisibility.DEFAULT)));
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(3, FieldVisibility.DEFAULT)));
  }

  @Override
  public final void encode(Object o, Object fieldValue) {
    // fieldValue is unused; only o reaches TitleFormat.failure.
    throw format.TitleFormat.failure(o);
  }
}
