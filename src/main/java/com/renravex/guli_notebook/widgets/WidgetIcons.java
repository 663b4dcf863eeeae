/*
 * Maps an icon key to a drawable resource through care, or to a one-character text glyph through
 * glyph, so the same key can be drawn as an image or as text. Both switches list the same 46 keys
 * in the same order. A key added to only one of them will have an image with no matching glyph, or
 * a glyph with no image. Matching is exact and case-sensitive, so "Sleep" or "sleep" does not
 * match "system.sleep". For null or unknown keys, care returns null while glyph returns a fixed
 * fallback, so glyph never returns null.
 */
package com.renravex.guli_notebook.widgets;

import com.renravex.guli_notebook.R;

public final class WidgetIcons {

    private WidgetIcons() {
    }

    /**
     * Both lookups are static, so callers do not need to go through this instance.
     */
    public static final WidgetIcons INSTANCE = new WidgetIcons();

    /**
     * Returns a boxed resource id rather than an int, so null can mean "no icon" without using up
     * any real resource id.
     */
    public static Integer care(String key) {
        // The guard is needed because a string switch on null would throw NullPointerException
        // instead of falling through to the null result.
        if (key != null) {
            // Keys with a "system." or "growth." prefix are separate entries from the bare keys.
            // For example, "pump" and "system.pump" each have their own case and their own
            // drawable.
            switch (key) {
                case "system.sleep":
                    return R.drawable.wg_ic_system_sleep;
                case "sunscreen":
                    return R.drawable.wg_ic_sunscreen;
                case "system.feed":
                    return R.drawable.wg_ic_system_feed;
                case "system.poop":
                    return R.drawable.wg_ic_system_poop;
                case "system.pump":
                    return R.drawable.wg_ic_system_pump;
                case "teether":
                    return R.drawable.wg_ic_teether;
                case "diaper":
                    return R.drawable.wg_ic_diaper;
                case "eyedrop":
                    return R.drawable.wg_ic_eyedrop;
                case "lotion":
                    return R.drawable.wg_ic_lotion;
                case "thermometer":
                    return R.drawable.wg_ic_thermometer;
                case "medicine":
                    return R.drawable.wg_ic_medicine;
                case "soothe":
                    return R.drawable.wg_ic_soothe;
                case "growth.headSize":
                    return R.drawable.wg_ic_growth_headsize;
                case "growth.jaundice":
                    return R.drawable.wg_ic_growth_jaundice;
                case "sun":
                    return R.drawable.wg_ic_sun;
                case "toy":
                    return R.drawable.wg_ic_toy;
                case "bath":
                    return R.drawable.wg_ic_bath;
                case "book":
                    return R.drawable.wg_ic_book;
                case "burp":
                    return R.drawable.wg_ic_burp;
                case "flag":
                    return R.drawable.wg_ic_flag;
                case "hair":
                    return R.drawable.wg_ic_hair;
                case "leaf":
                    return R.drawable.wg_ic_leaf;
                case "nail":
                    return R.drawable.wg_ic_nail;
                case "pill":
                    return R.drawable.wg_ic_pill;
                case "pump":
                    return R.drawable.wg_ic_pump;
                case "star":
                    return R.drawable.wg_ic_star;
                case "swim":
                    return R.drawable.wg_ic_swim;
                case "walk":
                    return R.drawable.wg_ic_walk;
                case "wipe":
                    return R.drawable.wg_ic_wipe;
                case "clock":
                    return R.drawable.wg_ic_clock;
                case "crawl":
                    return R.drawable.wg_ic_crawl;
                case "heart":
                    return R.drawable.wg_ic_heart;
                case "music":
                    return R.drawable.wg_ic_music;
                case "photo":
                    return R.drawable.wg_ic_photo;
                case "smile":
                    return R.drawable.wg_ic_smile;
                case "tooth":
                    return R.drawable.wg_ic_tooth;
                case "water":
                    return R.drawable.wg_ic_water;
                case "weigh":
                    return R.drawable.wg_ic_weigh;
                case "growth.height":
                    return R.drawable.wg_ic_growth_height;
                case "system.pee":
                    return R.drawable.wg_ic_system_pee;
                case "haircut":
                    return R.drawable.wg_ic_haircut;
                case "checkup":
                    return R.drawable.wg_ic_checkup;
                case "massage":
                    return R.drawable.wg_ic_massage;
                case "clothes":
                    return R.drawable.wg_ic_clothes;
                case "system.diaper":
                    return R.drawable.wg_ic_system_diaper;
                case "bookmark":
                    return R.drawable.wg_ic_bookmark;
                // Any key not listed here falls out of the switch and reaches the null return
                // below, just as a null key does.
                default:
                    break;
            }
        }
        // A null result tells the caller that no drawable exists for this key, so it can fall back
        // to the text from glyph.
        return null;
    }

    /**
     * Returns a one-character string for each key; the cases mirror care one for one. Unlike care,
     * the glyphs are not unique across keys, so a glyph cannot be mapped back to its key.
     */
    public static String glyph(String icon) {
        if (icon != null) {
            switch (icon) {
                case "system.sleep":
                    return "\u7761";
                case "sunscreen":
                    return "\u9632";
                case "system.feed":
                    return "\u5976";
                case "system.poop":
                    return "\u4fbf";
                case "system.pump":
                    return "\u5438";
                case "teether":
                    return "\u78e8";
                // "diaper", "system.pee" and "system.diaper" all return this same glyph, even
                // though care gives each of them a different drawable.
                case "diaper":
                    return "\u5c3f";
                case "eyedrop":
                    return "\u773c";
                case "lotion":
                    return "\u971c";
                case "thermometer":
                    return "\u4f53";
                case "medicine":
                    return "\u836f";
                case "soothe":
                    return "\u5b89";
                // "growth.headSize" and "hair" share this glyph; the same holds for "system.pump"
                // and "pump" below.
                case "growth.headSize":
                    return "\u5934";
                case "growth.jaundice":
                    return "\u75b8";
                case "sun":
                    return "\u6652";
                case "toy":
                    return "\u73a9";
                case "bath":
                    return "\u6d17";
                case "book":
                    return "\u4e66";
                case "burp":
                    return "\u55dd";
                case "flag":
                    return "\u65d7";
                case "hair":
                    return "\u5934";
                case "leaf":
                    return "\u53f6";
                case "nail":
                    return "\u526a";
                case "pill":
                    return "\u7ef4";
                // This is the same glyph as "system.pump" above, so the two keys look alike as
                // text but differ as drawables.
                case "pump":
                    return "\u5438";
                case "star":
                    return "\u661f";
                case "swim":
                    return "\u6cf3";
                case "walk":
                    return "\u905b";
                case "wipe":
                    return "\u64e6";
                case "clock":
                    return "\u65f6";
                case "crawl":
                    return "\u722c";
                case "heart":
                    return "\u5fc3";
                case "music":
                    return "\u4e50";
                case "photo":
                    return "\u7167";
                case "smile":
                    return "\u7b11";
                case "tooth":
                    return "\u5237";
                case "water":
                    return "\u6c34";
                case "weigh":
                    return "\u79e4";
                case "growth.height":
                    return "\u9ad8";
                case "system.pee":
                    return "\u5c3f";
                case "haircut":
                    return "\u53d1";
                case "checkup":
                    return "\u68c0";
                case "massage":
                    return "\u629a";
                case "clothes":
                    return "\u8863";
                case "system.diaper":
                    return "\u5c3f";
                case "bookmark":
                    return "\u7b7e";
                default:
                    break;
            }
        }
        // Null and unknown keys both end here, so glyph always returns this one fallback character
        // and never null.
        return "\u8bb0";
    }
}
