/*
 * Supplies a ServiceConfig whose encode never completes normally: it throws whatever
 * TitleFormat.newException builds from the value. Class initialization passes twelve BindingTag
 * encoder maps to HashHelper.freeze, one for each Binding numbered 1 to 12 in DEFAULT scope.
 */
package app.collect;

import gf.HashHelper;
import ka.ServiceConfig;
import s.TitleFormat;
import app.codec.ProtoHelpers;

public final class ThrowingBindingsH5 implements ServiceConfig {
  /**
   * Static fields initialize in order, so this exists before the block below runs. Any outside
   * read still waits until all twelve freeze calls finish.
   */
  public static final ThrowingBindingsH5 INSTANCE = new ThrowingBindingsH5();

  static {
    // The twelve calls differ only in the Binding number, and the scope stays DEFAULT in each.
    // Each map goes straight to freeze and is not kept in a field.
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
    HashHelper.freeze(
        ProtoHelpers.mapOfEncoder(
            BindingTag.class, new Binding(10, BindingScope.DEFAULT)));
    HashHelper.freeze(
        ProtoHelpers.mapOfEncoder(
            BindingTag.class, new Binding(11, BindingScope.DEFAULT)));
    // An exception from any of these calls makes class initialization fail, and later uses of the
    // class fail as well.
    HashHelper.freeze(
        ProtoHelpers.mapOfEncoder(
            BindingTag.class, new Binding(12, BindingScope.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object context) {
    // Callers must expect an exception on every call, whatever value they pass.
    throw TitleFormat.newException(value);
  }
}
