/*
 * A widget provider whose getKind always reports WidgetKind.BREAST and inherits everything else.
 */
package com.renravex.guli_notebook.widgets;

public final class BreastWidgetProvider extends GuliWidgetProvider { private final WidgetKind kind = WidgetKind.BREAST; @Override public WidgetKind getKind() { return kind; } }
