/*
 * A widget provider whose getKind always reports WidgetKind.FORMULA and inherits everything else.
 */
package com.renravex.guli_notebook.widgets;

public final class FormulaWidgetProvider extends GuliWidgetProvider { private final WidgetKind kind = WidgetKind.FORMULA; @Override public WidgetKind getKind() { return kind; } }
