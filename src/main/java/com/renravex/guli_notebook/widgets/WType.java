/*
 * Holds text sizes and heights as float constants. The timer and lastFeed methods pick a size from
 * the large flag, and line scales any size by 1.2.
 */
package com.renravex.guli_notebook.widgets;

public final class WType {
    private WType() {}

    public static final WType INSTANCE = new WType();

    public static final float TITLE = 15f;
    public static final float TITLE_RIGHT = 13f;
    public static final float CAPTION = 14f;

    public static final float BUTTON_H = 32f;
    public static final float SMALL_FEEDING_TIMER = 34f;

    /**
     * This is an instance method, so call it through INSTANCE. For example, TITLE 15 gives about
     * 18.
     */
    public float line(float size) {
        return (size * 1.2f);
    }

    public static float timer(boolean large) {
        return large ? 36f : 34f;
    }

    public static float lastFeed(boolean large) {
        return large ? 46f : 40f;
    }
}
