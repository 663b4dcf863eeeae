/*
 * Singleton ServiceConfig; its static block registers ProtoFieldAnnotation maps for tags 1 and 2
 * with HashHelper, and encode ignores fieldValue and throws what TitleFormat.failure returns.
 */
package app.codec;

import helpers.HashHelper;

public final class FieldRegistrar15 implements encoding.ServiceConfig {
  public static final FieldRegistrar15 INSTANCE = new FieldRegistrar15();

  static {
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(1, FieldVisibility.DEFAULT)));
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(2, FieldVisibility.DEFAULT)));
  }

  @Override
  public final void encode(Object o, Object fieldValue) {
    throw format.TitleFormat.failure(o);
  }
}
