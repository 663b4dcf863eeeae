/*
 * A widget provider whose getKind always reports WidgetKind.SLEEP and inherits everything else.
 */
package com.renravex.guli_notebook.widgets;

public final class SleepWidgetProvider extends GuliWidgetProvider { private final WidgetKind kind = WidgetKind.SLEEP; @Override public WidgetKind getKind() { return kind; } }
