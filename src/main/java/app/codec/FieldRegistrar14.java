/*
 * Singleton ServiceConfig that, on class load, hands HashHelper one ProtoFieldAnnotation map for
 * each field tag from 1 to 4, all with DEFAULT visibility.
 */
package app.codec;

import helpers.HashHelper;

public final class FieldRegistrar14 implements encoding.ServiceConfig {
  public static final FieldRegistrar14 INSTANCE = new FieldRegistrar14();

  static {
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(1, FieldVisibility.DEFAULT)));
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(2, FieldVisibility.DEFAULT)));
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(3, FieldVisibility.DEFAULT)));
    HashHelper.register( AnnotationMaps.of( ProtoFieldAnnotation.class, new FieldTag(4, FieldVisibility.DEFAULT)));
  }

  @Override
  public final void encode(Object o, Object fieldValue) {
    // Never returns normally: the throwable comes from TitleFormat.failure(o) and fieldValue goes
    // unused.
    throw format.TitleFormat.failure(o);
  }
}
