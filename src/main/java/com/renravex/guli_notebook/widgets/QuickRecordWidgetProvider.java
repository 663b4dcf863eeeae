/*
 * A widget provider whose getKind always reports WidgetKind.QUICK_RECORD and inherits everything
 * else.
 */
package com.renravex.guli_notebook.widgets;

public final class QuickRecordWidgetProvider extends GuliWidgetProvider { private final WidgetKind kind = WidgetKind.QUICK_RECORD; @Override public WidgetKind getKind() { return kind; } }
