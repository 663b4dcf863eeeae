/*
 * Supplies a ServiceConfig whose encode always throws the exception TitleFormat.newException
 * builds from the value. Loading the class passes seven BindingTag encoder maps, with Bindings 1
 * to 7 in DEFAULT scope, to HashHelper.freeze.
 */
package app.collect;

import gf.HashHelper;
import ka.ServiceConfig;
import s.TitleFormat;
import app.codec.ProtoHelpers;

public final class ThrowingBindingsG5 implements ServiceConfig {
  /**
   * Any outside read of this field first triggers class initialization, so all seven freeze calls
   * have run before a caller holds it.
   */
  public static final ThrowingBindingsG5 INSTANCE = new ThrowingBindingsG5();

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
    HashHelper.freeze(
        ProtoHelpers.mapOfEncoder(
            BindingTag.class, new Binding(6, BindingScope.DEFAULT)));
    HashHelper.freeze(
        ProtoHelpers.mapOfEncoder(
            BindingTag.class, new Binding(7, BindingScope.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object context) {
    // Every call ends in an exception, so callers never get encoded output from this class.
    throw TitleFormat.newException(value);
  }
}
