/*
 * Supplies a ServiceConfig whose encode always throws whatever TitleFormat.newException returns
 * for the value. When the class loads, nine BindingTag encoder maps, holding Bindings 1 to 9 in
 * DEFAULT scope, are each handed to HashHelper.freeze.
 */
package app.collect;

import gf.HashHelper;
import ka.ServiceConfig;
import s.TitleFormat;
import app.codec.ProtoHelpers;

public final class ThrowingBindingsI3 implements ServiceConfig {
  /**
   * Static fields initialize in order, so this exists before the block runs. An outside read still
   * waits for all nine freeze calls.
   */
  public static final ThrowingBindingsI3 INSTANCE = new ThrowingBindingsI3();

  static {
    // The calls differ only in the Binding number. If any of them throws, class initialization
    // fails and the class stays unusable.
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
    HashHelper.freeze(
        ProtoHelpers.mapOfEncoder(
            BindingTag.class, new Binding(8, BindingScope.DEFAULT)));
    HashHelper.freeze(
        ProtoHelpers.mapOfEncoder(
            BindingTag.class, new Binding(9, BindingScope.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object context) {
    // Every call ends in an exception, so no value is ever encoded here.
    throw TitleFormat.newException(value);
  }
}
