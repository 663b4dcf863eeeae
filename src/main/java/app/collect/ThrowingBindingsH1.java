/*
 * Supplies a ServiceConfig whose encode always throws what TitleFormat.newException returns for
 * the value. When the class loads, three BindingTag encoder maps, holding Bindings 1, 2 and 3 in
 * DEFAULT scope, are each passed to HashHelper.freeze.
 */
package app.collect;

import gf.HashHelper;
import ka.ServiceConfig;
import s.TitleFormat;
import app.codec.ProtoHelpers;

public final class ThrowingBindingsH1 implements ServiceConfig {
  public static final ThrowingBindingsH1 INSTANCE = new ThrowingBindingsH1();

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
