/*
 * Supplies a ServiceConfig whose encode always throws what TitleFormat.newException builds from
 * the value. Loading the class passes two BindingTag encoder maps, with Bindings 1 and 2 in
 * DEFAULT scope, to HashHelper.freeze.
 */
package app.collect;

import gf.HashHelper;
import ka.ServiceConfig;
import s.TitleFormat;
import app.codec.ProtoHelpers;

public final class ThrowingBindingsI4 implements ServiceConfig {
  public static final ThrowingBindingsI4 INSTANCE = new ThrowingBindingsI4();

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
