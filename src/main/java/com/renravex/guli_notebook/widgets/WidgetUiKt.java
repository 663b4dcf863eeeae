/*
 * A final class with no members, so it holds no state and no behaviour.
 */
package com.renravex.guli_notebook.widgets;

public final class WidgetUiKt {
}
