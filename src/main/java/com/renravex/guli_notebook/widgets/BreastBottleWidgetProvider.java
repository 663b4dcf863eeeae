/*
 * A widget provider whose getKind always reports WidgetKind.BREAST_BOTTLE and inherits everything
 * else.
 */
package com.renravex.guli_notebook.widgets;

public final class BreastBottleWidgetProvider extends GuliWidgetProvider { private final WidgetKind kind = WidgetKind.BREAST_BOTTLE; @Override public WidgetKind getKind() { return kind; } }
