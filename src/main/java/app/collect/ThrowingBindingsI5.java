/*
 * Supplies a ServiceConfig whose encode always throws the exception TitleFormat.newException
 * returns for the value. Class loading first hands two BindingTag encoder maps, Bindings 1 and 2
 * in DEFAULT scope, to HashHelper.freeze.
 */
package app.collect;

import gf.HashHelper;
import ka.ServiceConfig;
import s.TitleFormat;
import app.codec.ProtoHelpers;

public final class ThrowingBindingsI5 implements ServiceConfig {
  public static final ThrowingBindingsI5 INSTANCE = new ThrowingBindingsI5();

  static {
    HashHelper.freeze(
        ProtoHelpers.mapOfEncoder(
            BindingTag.class, new Binding(1, BindingScope.DEFAULT)));
    HashHelper.freeze(
        ProtoHelpers.mapOfEncoder(
            BindingTag.class, new Binding(2, BindingScope.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object context) {
    throw TitleFormat.newException(value);
  }
}
