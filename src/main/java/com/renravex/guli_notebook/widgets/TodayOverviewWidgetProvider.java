/*
 * A widget provider whose getKind always reports WidgetKind.TODAY and inherits everything else.
 */
package com.renravex.guli_notebook.widgets;

public final class TodayOverviewWidgetProvider extends GuliWidgetProvider { private final WidgetKind kind = WidgetKind.TODAY; @Override public WidgetKind getKind() { return kind; } }
