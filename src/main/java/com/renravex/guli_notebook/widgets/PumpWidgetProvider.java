/*
 * A widget provider whose getKind always reports WidgetKind.PUMP and inherits everything else.
 */
package com.renravex.guli_notebook.widgets;

public final class PumpWidgetProvider extends GuliWidgetProvider { private final WidgetKind kind = WidgetKind.PUMP; @Override public WidgetKind getKind() { return kind; } }
