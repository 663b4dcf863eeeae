/*
 * Holds fixed float values for information tiles: an opacity, four edge offsets, padding, and
 * label and value text sizes. It has no state.
 */
package com.renravex.guli_notebook.widgets;

/** Shared geometry for widget-local information tiles. */
public final class WidgetInfoTileStyle {
    private WidgetInfoTileStyle() {}

    public static final WidgetInfoTileStyle INSTANCE = new WidgetInfoTileStyle();

    /**
     * This is a fraction between 0 and 1, unlike the other constants, which are sizes.
     */
    public static final float OPACITY = 0.72f;
    public static final float TOP = 4f;
    public static final float RIGHT = 5f;
    public static final float BOTTOM = 2f;
    /**
     * The four edge offsets are deliberately uneven (4, 5, 2 and 8), so changing one shifts the
     * tile's balance on that side only.
     */
    public static final float LEFT = 8f;
    public static final float HORIZONTAL_PADDING = 13f;
    public static final float VERTICAL_PADDING = 6f;
    public static final float LABEL_SIZE = 11f;
    public static final float MEDIUM_VALUE_SIZE = 17f;
    public static final float SMALL_VALUE_SIZE = 16f;
}
