/*
 * Abstract BinderBase subclass whose constructor passes null and 0 to its superclass;
 * DEFAULT_VALUE is 0.
 */
package app.codec;

import binder.BinderBase;

public abstract class AbstractAdapter extends BinderBase implements TypedModel {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  protected AbstractAdapter() {
    super(null, 0);
  }
}
