/*
 * A widget provider whose getKind always reports WidgetKind.RECENT and inherits everything else.
 */
package com.renravex.guli_notebook.widgets;

public final class RecentActivityWidgetProvider extends GuliWidgetProvider { private final WidgetKind kind = WidgetKind.RECENT; @Override public WidgetKind getKind() { return kind; } }
