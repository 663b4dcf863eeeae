/*
 * Singleton ServiceConfig whose static block registers one ProtoFieldAnnotation map per field tag,
 * 1 through 4, with HashHelper; encode ignores fieldValue and never returns normally.
 */
package app.codec;

import helpers.HashHelper;

public final class FieldRegistrar12 implements encoding.ServiceConfig {
  public static final FieldRegistrar12 INSTANCE = new FieldRegistrar12();

  static {
    // Static initializers run in textual order, so INSTANCE already exists when these
    // registrations run.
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
