/*
 * A widget provider whose getKind always reports WidgetKind.PEE and inherits everything else.
 */
package com.renravex.guli_notebook.widgets;

public final class PeeWidgetProvider extends GuliWidgetProvider { private final WidgetKind kind = WidgetKind.PEE; @Override public WidgetKind getKind() { return kind; } }
