/*
 * Supplies a ServiceConfig whose encode never completes normally and throws the exception
 * TitleFormat.newException makes from the value. On class load, three BindingTag encoder maps,
 * Bindings 1, 2 and 3 in DEFAULT scope, are each given to HashHelper.freeze.
 */
package app.collect;

import gf.HashHelper;
import ka.ServiceConfig;
import s.TitleFormat;
import app.codec.ProtoHelpers;

public final class ThrowingBindingsJ4 implements ServiceConfig {
  public static final ThrowingBindingsJ4 INSTANCE = new ThrowingBindingsJ4();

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
