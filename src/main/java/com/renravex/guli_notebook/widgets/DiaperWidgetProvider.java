/*
 * A widget provider whose getKind always reports WidgetKind.DIAPER and inherits everything else.
 */
package com.renravex.guli_notebook.widgets;

public final class DiaperWidgetProvider extends GuliWidgetProvider { private final WidgetKind kind = WidgetKind.DIAPER; @Override public WidgetKind getKind() { return kind; } }
