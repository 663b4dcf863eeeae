/*
 * Maps each quick-record item to a card theme that holds gradient drawables, an icon name, an
 * accent-color picker and a dark chip color. The accent is stored as a function of WidgetPalette,
 * so one theme gives a different color under each palette. FEED and PUMP share the same gradients,
 * accent source and chip color. BRAND takes its accent from the sleep color.
 */
package com.renravex.guli_notebook.widgets

import androidx.annotation.DrawableRes
import com.renravex.guli_notebook.R

/** 各主题的强调色取值。 */
private fun feedColor(palette: WidgetPalette): Int = palette.feed
private fun sleepColor(palette: WidgetPalette): Int = palette.sleep
/**
 * Pump reads palette.feed, so pump and feed cards always show the same accent.
 */
private fun pumpColor(palette: WidgetPalette): Int = palette.feed
private fun diaperColor(palette: WidgetPalette): Int = palette.diaper
private fun peeColor(palette: WidgetPalette): Int = palette.pee
private fun poopColor(palette: WidgetPalette): Int = palette.poop
private fun burpColor(palette: WidgetPalette): Int = palette.burp
/**
 * The brand accent is the sleep color, so BRAND and SLEEP cards match in accent.
 */
private fun brandColor(palette: WidgetPalette): Int = palette.sleep

/** 卡片主题：渐变 + 装饰图 + 图标 + 强调色。 */
internal enum class CardTheme(
    @DrawableRes val grad: Int,
    /** 浅色渐变。 */
    @DrawableRes val gradLight: Int,
    /** 深色渐变。 */
    @DrawableRes val gradDark: Int,
    /** 插画；无则为 null。 */
    @DrawableRes val art: Int?,
    /** 宽图；无则为 null。 */
    @DrawableRes val wide: Int?,
    /** 宽图浅色版。 */
    @DrawableRes val wideLight: Int?,
    /** 宽图深色版。 */
    @DrawableRes val wideDark: Int?,
    /** 标记图标名。 */
    val markIcon: String?,
    val accent: (WidgetPalette) -> Int,
    /** 芯片深色底色。 */
    val pillDark: Int,
) {
    /**
     * Every entry passes null for art, wide, wideLight and wideDark, so any code that reads those
     * fields has to handle null.
     */
    FEED(R.drawable.wg_grad_feed, R.drawable.wg_grad_feed_l, R.drawable.wg_grad_feed_d,
        null, null, null, null, "system.feed", ::feedColor, 0x534841),
    SLEEP(R.drawable.wg_grad_sleep, R.drawable.wg_grad_sleep_l, R.drawable.wg_grad_sleep_d,
        null, null, null, null, "system.sleep", ::sleepColor, 0x494366),
    PUMP(R.drawable.wg_grad_feed, R.drawable.wg_grad_feed_l, R.drawable.wg_grad_feed_d,
        null, null, null, null, "system.pump", ::pumpColor, 0x534841),
    DIAPER(R.drawable.wg_grad_diaper, R.drawable.wg_grad_diaper_l, R.drawable.wg_grad_diaper_d,
        null, null, null, null, "system.diaper", ::diaperColor, 0x54444E),
    PEE(R.drawable.wg_grad_pee, R.drawable.wg_grad_pee_l, R.drawable.wg_grad_pee_d,
        null, null, null, null, "system.pee", ::peeColor, 0x395157),
    POOP(R.drawable.wg_grad_poop, R.drawable.wg_grad_poop_l, R.drawable.wg_grad_poop_d,
        null, null, null, null, "system.poop", ::poopColor, 0x534C40),
    /**
     * BURP's icon name has no "system." prefix, unlike the other named icons. BRAND has no icon at
     * all.
     */
    BURP(R.drawable.wg_grad_burp, R.drawable.wg_grad_burp_l, R.drawable.wg_grad_burp_d,
        null, null, null, null, "burp", ::burpColor, 0x3D5145),
    BRAND(R.drawable.wg_grad_brand, R.drawable.wg_grad_brand_l, R.drawable.wg_grad_brand_d,
        null, null, null, null, null, ::brandColor, 0x4C4551);

    companion object {
        /**
         * Because this when is an expression with no else branch, it must cover every
         * QuickRecordItem. Formula, breast and breast-bottle all fall under FEED.
         */
        fun of(item: QuickRecordItem): CardTheme = when (item) {
            QuickRecordItem.FORMULA, QuickRecordItem.BREAST, QuickRecordItem.BREAST_BOTTLE -> FEED
            QuickRecordItem.SLEEP -> SLEEP
            QuickRecordItem.PUMP -> PUMP
            QuickRecordItem.DIAPER -> DIAPER
            QuickRecordItem.PEE -> PEE
            QuickRecordItem.POOP -> POOP
            QuickRecordItem.BURP -> BURP
        }
    }
}
