/*
 * Supplies a ServiceConfig whose encode always throws whatever TitleFormat.newException returns
 * for the value. Class initialization hands three BindingTag encoder maps, holding Bindings 1 to 3
 * in DEFAULT scope, to HashHelper.freeze before the class can be used.
 */
package app.collect;

import gf.HashHelper;
import ka.ServiceConfig;
import s.TitleFormat;
import app.codec.ProtoHelpers;

public final class ThrowingBindingsJ2 implements ServiceConfig {
  public static final ThrowingBindingsJ2 INSTANCE = new ThrowingBindingsJ2();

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
  }

  @Override
  public final void encode(Object value, Object context) {
    throw TitleFormat.newException(value);
  }
}
