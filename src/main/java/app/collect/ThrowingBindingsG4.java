/*
 * Supplies a ServiceConfig whose encode never completes normally: it throws whatever
 * TitleFormat.newException builds from the value. Class initialization hands five BindingTag
 * encoder maps, holding Bindings 1 to 5 in DEFAULT scope, to HashHelper.freeze.
 */
package app.collect;

import gf.HashHelper;
import ka.ServiceConfig;
import s.TitleFormat;
import app.codec.ProtoHelpers;

public final class ThrowingBindingsG4 implements ServiceConfig {
  /**
   * Static fields initialize in order, so this exists before the block runs. An outside read of it
   * still waits until all five freeze calls finish.
   */
  public static final ThrowingBindingsG4 INSTANCE = new ThrowingBindingsG4();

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
