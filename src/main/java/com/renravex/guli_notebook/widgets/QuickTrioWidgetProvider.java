/*
 * A widget provider whose getKind always reports WidgetKind.QUICK_TRIO and inherits everything
 * else.
 */
package com.renravex.guli_notebook.widgets;

public final class QuickTrioWidgetProvider extends GuliWidgetProvider { private final WidgetKind kind = WidgetKind.QUICK_TRIO; @Override public WidgetKind getKind() { return kind; } }
