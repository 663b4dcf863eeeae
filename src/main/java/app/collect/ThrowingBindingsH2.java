/*
 * Supplies a ServiceConfig whose encode never returns normally and throws what
 * TitleFormat.newException builds from the value. Class initialization sends five BindingTag
 * encoder maps, Bindings 1 to 5 in DEFAULT scope, through HashHelper.freeze.
 */
package app.collect;

import gf.HashHelper;
import ka.ServiceConfig;
import s.TitleFormat;
import app.codec.ProtoHelpers;

public final class ThrowingBindingsH2 implements ServiceConfig {
  /**
   * Reading this field from outside runs the static block to completion first, so every freeze
   * call happens before use.
   */
  public static final ThrowingBindingsH2 INSTANCE = new ThrowingBindingsH2();

  static {
    HashHelper.freeze(
        ProtoHelpers.mapOfEncoder(
            BindingTag.class, new Binding(1, BindingScope.DEFAULT)));
    HashHelper.freeze(
        ProtoHelpers.mapOfEncoder(
            BindingTag.class, new Binding(2, BindingScope.DEFAULT)));
    HashHelper.freeze(
        ProtoHelpers.mapOfEncoder(
            BindingTag.class, new Binding(3, BindingScope.DEFAULT)));
    HashHelper.freeze(
        ProtoHelpers.mapOfEncoder(
            BindingTag.class, new Binding(4, BindingScope.DEFAULT)));
    HashHelper.freeze(
        ProtoHelpers.mapOfEncoder(
            BindingTag.class, new Binding(5, BindingScope.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object context) {
    throw TitleFormat.newException(value);
  }
}
