/*
 * Singleton ServiceConfig that registers ProtoFieldAnnotation maps for field tags 3, 4 and 5 with
 * HashHelper when the class loads; encode never returns normally.
 */
package app.codec;

import helpers.HashHelper;

public final class FieldRegistrar10 implements encoding.ServiceConfig {
  public static final FieldRegistrar10 INSTANCE = new FieldRegistrar10();

  static {
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(3, FieldVisibility.DEFAULT)));
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(4, FieldVisibility.DEFAULT)));
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(5, FieldVisibility.DEFAULT)));
  }

  @Override
  public final void encode(Object o, Object fieldValue) {
    // fieldValue is ignored; the throwable comes from TitleFormat.failure(o).
    throw format.TitleFormat.failure(o);
  }
}
