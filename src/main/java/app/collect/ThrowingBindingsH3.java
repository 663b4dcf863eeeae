/*
 * Supplies a ServiceConfig whose encode always throws the exception TitleFormat.newException makes
 * from the value. Loading the class hands seven BindingTag encoder maps, Bindings 1 to 7 in
 * DEFAULT scope, to HashHelper.freeze.
 */
package app.collect;

import gf.HashHelper;
import ka.ServiceConfig;
import s.TitleFormat;
import app.codec.ProtoHelpers;

public final class ThrowingBindingsH3 implements ServiceConfig {
  /**
   * An outside read of this field waits for the static block, so all seven freeze calls are done
   * first.
   */
  public static final ThrowingBindingsH3 INSTANCE = new ThrowingBindingsH3();

  static {
    // If this call or a later one throws, class initialization fails and the class cannot be used
    // afterwards.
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
    HashHelper.freeze(
        ProtoHelpers.mapOfEncoder(
            BindingTag.class, new Binding(6, BindingScope.DEFAULT)));
    HashHelper.freeze(
        ProtoHelpers.mapOfEncoder(
            BindingTag.class, new Binding(7, BindingScope.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object context) {
    throw TitleFormat.newException(value);
  }
}
