/*
 * A widget provider whose getKind always reports WidgetKind.POOP and inherits everything else.
 */
package com.renravex.guli_notebook.widgets;

public final class PoopWidgetProvider extends GuliWidgetProvider { private final WidgetKind kind = WidgetKind.POOP; @Override public WidgetKind getKind() { return kind; } }
