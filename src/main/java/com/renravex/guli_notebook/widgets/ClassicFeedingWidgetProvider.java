/*
 * A widget provider whose getKind always reports WidgetKind.CLASSIC_FEEDING and inherits
 * everything else.
 */
package com.renravex.guli_notebook.widgets;

public final class ClassicFeedingWidgetProvider extends GuliWidgetProvider { private final WidgetKind kind = WidgetKind.CLASSIC_FEEDING; @Override public WidgetKind getKind() { return kind; } }
