/*
 * A widget provider whose getKind always reports WidgetKind.PHOTO and inherits everything else.
 */
package com.renravex.guli_notebook.widgets;

public final class PhotoFrameWidgetProvider extends GuliWidgetProvider { private final WidgetKind kind = WidgetKind.PHOTO; @Override public WidgetKind getKind() { return kind; } }
