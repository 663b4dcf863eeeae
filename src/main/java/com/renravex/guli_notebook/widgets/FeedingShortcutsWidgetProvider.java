/*
 * A widget provider whose getKind always reports WidgetKind.FEEDING_SHORTCUTS and inherits
 * everything else.
 */
package com.renravex.guli_notebook.widgets;

public final class FeedingShortcutsWidgetProvider extends GuliWidgetProvider { private final WidgetKind kind = WidgetKind.FEEDING_SHORTCUTS; @Override public WidgetKind getKind() { return kind; } }
