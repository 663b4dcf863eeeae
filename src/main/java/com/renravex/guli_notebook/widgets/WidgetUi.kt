package com.renravex.guli_notebook.widgets

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import com.renravex.guli_notebook.R
import kotlin.math.roundToInt

/**
 * Builds one widget card as [RemoteViews]: the root from [root], then rows, columns, texts, clocks
 * and buttons added to [WNode] containers. Sizes are in dp (text sizes too); colours are taken
 * from the palettes as `(WidgetPalette) -> Int`, so a card that follows the system gets its day
 * and night colour on Android 12 and later.
 */
internal class WidgetUi(
    val context: Context,
    private val palettes: WidgetPalettes,
    /** Card width in dp. */
    val widthDp: Float,
    /** Card height in dp. */
    val cardHeightDp: Float,
    val size: WidgetSizeClass,
    /** Icons drawn as text glyphs instead of drawables. */
    val usesTextIcons: Boolean,
    val nowMs: Long,
    /** Follows the App theme: cards draw their theme gradient. */
    val themed: Boolean,
    /** Clocks show static hours and minutes instead of a ticking chronometer. */
    val coarseClock: Boolean,
    val illustrated: Boolean,
    private val decoration: WidgetArtwork?,
    compactSmall: Boolean,
) {
    private val density = context.resources.displayMetrics.density
    private val defaultPad = if (compactSmall) 12f else 14f

    private var hPadDp = defaultPad
    var padTopDp = defaultPad
        private set
    private var padBottomDp = defaultPad

    /** Width and height inside the root's padding. */
    val contentWidthDp: Float get() = widthDp - 2 * hPadDp
    val contentHeightDp: Float get() = cardHeightDp - padTopDp - padBottomDp

    val isSmall: Boolean get() = size == WidgetSizeClass.SMALL
    val isMedium: Boolean get() = size != WidgetSizeClass.SMALL

    /** Which theme art the last [root] drew. */
    var cornerArt = false
        private set
    var wideArt = false
        private set
    var markArt = false
        private set

    // Settings gear position, in dp from the top and from the end edge.
    private var gearTopDp: Float? = null
    private var gearEndDp: Float? = null

    // The row of weighted buttons without a width that a card is filling: its gaps and labels so far.
    private var sharedRow: WNode? = null
    private var sharedGaps = 0
    private val sharedLabels = ArrayList<Pair<RemoteViews, String>>()

    /**
     * The card root: background (theme gradient, or the palette surface), optional artwork or
     * decoration, and the padded content column that is returned as the node to fill.
     */
    fun root(
        theme: CardTheme? = null,
        art: ArtMode = ArtMode.NONE,
        hPad: Float = defaultPad,
        topPad: Float = defaultPad,
        bottomPad: Float = defaultPad,
        artwork: WidgetArtwork? = null,
    ): Pair<RemoteViews, WNode> {
        hPadDp = hPad
        padTopDp = topPad
        padBottomDp = bottomPad
        gearTopDp = null
        gearEndDp = null
        val views = inflate(R.layout.wg_root)
        val dark = palettes.current.isDark
        if (themed && theme != null) {
            views.setImageViewResource(
                R.id.wg_bg,
                if (palettes.followsSystem) theme.grad else if (dark) theme.gradDark else theme.gradLight,
            )
        } else {
            views.setImageViewResource(R.id.wg_bg, R.drawable.wg_shape_card)
            tint(views, R.id.wg_bg, "setColorFilter") { paletteTint(it) }
        }
        if (artwork != null) {
            showArtwork(views, artwork, WidgetArtworkScale.CROP)
        } else if (decoration != null) {
            views.setImageViewResource(R.id.wg_illustration_end, decoration.pick(dark))
            views.setViewVisibility(R.id.wg_illustration_end, View.VISIBLE)
        }
        val corner = if (art == ArtMode.CORNER) theme?.art else null
        val wide = if (art != ArtMode.WIDE) null
        else if (palettes.followsSystem) theme?.wide else if (dark) theme?.wideDark else theme?.wideLight
        val mark = if (art == ArtMode.MARK && !usesTextIcons) WidgetIcons.care(theme?.markIcon) else null
        cornerArt = corner != null
        wideArt = wide != null
        markArt = mark != null
        if (corner != null) {
            views.setImageViewResource(R.id.wg_illustration, corner)
            views.setViewVisibility(R.id.wg_illustration, View.VISIBLE)
        }
        if (wide != null) {
            views.setImageViewResource(R.id.wg_illustration_end, wide)
            views.setViewVisibility(R.id.wg_illustration_end, View.VISIBLE)
        }
        if (mark != null && theme != null) {
            views.setImageViewResource(R.id.wg_mark, mark)
            views.setViewVisibility(R.id.wg_mark, View.VISIBLE)
            fill(views, R.id.wg_mark, 0.22f, theme.accent)
        }
        views.setViewPadding(R.id.wg_content, px(hPad), px(topPad), px(hPad), px(bottomPad))
        return views to WNode(views, R.id.wg_content)
    }

    fun inflate(layout: Int): RemoteViews = RemoteViews(context.packageName, layout)

    /** A container layout; children go into its `wg_box`. */
    fun box(layout: Int): WNode = WNode(inflate(layout), R.id.wg_box)

    /** Adds a tile (background image `wg_tile_bg` behind the box `wg_box`) and returns its box. */
    fun tile(node: WNode, layout: Int): WNode {
        val views = inflate(layout)
        node.add(views)
        return WNode(views, R.id.wg_box)
    }

    /** A fixed gap of [dp]; 0 adds nothing. */
    fun gap(node: WNode, dp: Int) {
        if (dp <= 0) return
        if (node === sharedRow) sharedGaps += dp
        node.add(inflate(gapLayout(dp)))
    }

    /** A flexible space taking the room left in the container. */
    fun space(node: WNode) {
        node.add(inflate(R.layout.wg_space))
    }

    /** A hairline divider between columns. */
    fun halfDpGap(node: WNode) {
        node.add(inflate(R.layout.wg_gap_half))
    }

    fun text(
        node: WNode,
        text: CharSequence,
        size: Float,
        font: WFont,
        ink: (WidgetPalette) -> Int,
        layout: Int = R.layout.wg_t,
        width: Float = 0f,
        minScale: Float = 1f,
    ): RemoteViews {
        val views = inflate(layout)
        val shown = if (width > 0f) fit(text, font, size, width, minScale) else size
        views.setTextViewText(R.id.wg_t, styled(text, font))
        views.setTextViewTextSize(R.id.wg_t, TypedValue.COMPLEX_UNIT_DIP, shown)
        tint(views, R.id.wg_t, "setTextColor", ink)
        node.add(views)
        return views
    }

    /**
     * A button in [parent]: [tint] colours its fill (a light wash when [primary], an outline
     * otherwise) and its label, unless [background] and [ink] give them. A tap sends [intent].
     */
    fun button(
        parent: WNode,
        label: String,
        tint: (WidgetPalette) -> Int,
        intent: PendingIntent,
        icon: Int? = null,
        primary: Boolean = true,
        layout: Int = R.layout.wg_btn,
        contentDescription: String? = null,
        width: Float = 0f,
        compact: Boolean = false,
        background: ((WidgetPalette) -> Int)? = null,
        ink: ((WidgetPalette) -> Int)? = null,
        backgroundRes: Int? = null,
    ): RemoteViews {
        val views = inflate(layout)
        views.setOnClickPendingIntent(R.id.wg_btn, intent)
        views.setContentDescription(R.id.wg_btn, contentDescription ?: label)
        views.setImageViewResource(
            R.id.wg_btn_fill,
            backgroundRes ?: if (primary) R.drawable.wg_shape_btn else R.drawable.wg_shape_btn_stroke,
        )
        if (background != null) {
            tint(views, R.id.wg_btn_fill, "setColorFilter", background)
        } else {
            fill(views, R.id.wg_btn_fill, if (primary) 0.16f else 0.45f, tint)
        }
        val labelInk = ink ?: tint
        val iconShown = icon != null && !usesTextIcons
        val textSize = if (compact) 12f else 14f
        // Room for the label: the button width less its side padding and the icon.
        val room = width - (if (compact) 8f else 16f) - (if (iconShown) 20f else 0f)
        views.setTextViewText(R.id.wg_btn_text, styled(label, WFont.MEDIUM))
        views.setTextViewTextSize(
            R.id.wg_btn_text,
            TypedValue.COMPLEX_UNIT_DIP,
            if (width > 0f) fit(label, WFont.MEDIUM, textSize, room, 0.75f) else textSize,
        )
        if (width <= 0f && layout == R.layout.wg_btn_wfill) {
            shareRow(parent, views, label, textSize, if (iconShown) 20f else 0f)
        }
        tint(views, R.id.wg_btn_text, "setTextColor", labelInk)
        if (iconShown && icon != null) {
            views.setImageViewResource(R.id.wg_btn_icon, icon)
            views.setViewVisibility(R.id.wg_btn_icon, View.VISIBLE)
            tint(views, R.id.wg_btn_icon, "setColorFilter", labelInk)
        }
        if (width > 0f && Build.VERSION.SDK_INT >= 31) {
            views.setViewLayoutWidth(R.id.wg_btn, width, TypedValue.COMPLEX_UNIT_DIP)
        }
        parent.add(views)
        return views
    }

    /**
     * Buttons that a card adds by weight to one row without a width share the content width less
     * the gaps between them, each less the 2 dp side paddings of wg_btn_wfill: as each joins, all
     * their labels take the one size at which every label fits its share.
     */
    private fun shareRow(row: WNode, views: RemoteViews, label: String, size: Float, icon: Float) {
        if (sharedRow !== row) {
            sharedRow = row
            sharedGaps = 0
            sharedLabels.clear()
        }
        sharedLabels.add(views to label)
        val room = (contentWidthDp - sharedGaps) / sharedLabels.size - 4f - icon
        val shown = sharedLabels.minOf { fit(it.second, WFont.MEDIUM, size, room, 0.75f) }
        for ((shared, _) in sharedLabels) {
            shared.setTextViewTextSize(R.id.wg_btn_text, TypedValue.COMPLEX_UNIT_DIP, shown)
        }
    }

    /**
     * A breast-side start button; [isLast] marks the side used last time, filled, and (unless
     * [compact]) with a "上次" hint under it.
     */
    fun sideButton(
        row: WNode,
        label: String,
        tint: (WidgetPalette) -> Int,
        intent: PendingIntent,
        isLast: Boolean,
        icon: Int?,
        contentDescription: String,
        compact: Boolean,
    ): RemoteViews {
        val views = button(
            row, label, tint, intent, icon, isLast,
            if (compact) R.layout.wg_btn_side else R.layout.wg_btn_side_hint,
            contentDescription, compact = compact,
        )
        if (!compact) {
            views.setTextViewText(R.id.wg_hint, if (isLast) LAST_SIDE else "")
            tint(views, R.id.wg_hint, "setTextColor") { paletteAccent(it) }
        }
        return views
    }

    /** A row as tall as [gap] that marks, under the left or right button, the side used last. */
    fun sideHintRow(node: WNode, gap: Int, lastSide: String?) {
        val views = inflate(if (gap >= 14) R.layout.wg_side_hint_14 else R.layout.wg_side_hint_10)
        views.setTextViewText(R.id.wg_t, if (lastSide == "左") LAST_SIDE else "")
        views.setTextViewText(R.id.wg_hint, if (lastSide == "右") LAST_SIDE else "")
        tint(views, R.id.wg_t, "setTextColor") { it.secondaryInk }
        tint(views, R.id.wg_hint, "setTextColor") { it.secondaryInk }
        node.add(views)
    }

    /**
     * A clock counting up from [baseMs]: a chronometer, or the static label when the clock is
     * coarse or [baseMs] lies ahead of now. [width] fits the size to the widest label.
     */
    fun chrono(
        node: WNode,
        baseMs: Long,
        size: Float,
        ink: (WidgetPalette) -> Int,
        layout: Int = R.layout.wg_chrono,
        mono: Boolean = true,
        width: Float = 0f,
        minScale: Float = 1f,
        font: WFont = WFont.MONO_BOLD,
    ): RemoteViews {
        val views = inflate(layout)
        val elapsed = ((nowMs - baseMs) / 1000).coerceAtLeast(0L)
        val shown = if (width > 0f) {
            fit(WidgetClock.widestLabel(elapsed, coarseHost = coarseClock), font, size, width, minScale)
        } else {
            size
        }
        if (coarseClock || baseMs > nowMs) {
            views.setViewVisibility(R.id.wg_c, View.GONE)
            views.setViewVisibility(R.id.wg_t, View.VISIBLE)
            views.setTextViewText(
                R.id.wg_t,
                styled(WidgetClock.shown(elapsed, coarseHost = coarseClock), clockFont(font, mono)),
            )
            views.setTextViewTextSize(R.id.wg_t, TypedValue.COMPLEX_UNIT_DIP, shown)
            tint(views, R.id.wg_t, "setTextColor", ink)
        } else {
            views.setViewVisibility(R.id.wg_t, View.GONE)
            views.setViewVisibility(R.id.wg_c, View.VISIBLE)
            // The chronometer counts on elapsed realtime: its base lies as far back as baseMs.
            views.setChronometer(
                R.id.wg_c,
                SystemClock.elapsedRealtime() - (nowMs - baseMs),
                WidgetClock.chronometerFormat(elapsed),
                true,
            )
            views.setTextViewTextSize(R.id.wg_c, TypedValue.COMPLEX_UNIT_DIP, shown)
            tint(views, R.id.wg_c, "setTextColor", ink)
        }
        node.add(views)
        return views
    }

    /** A running timer from [refMs], or the frozen seconds of a paused one. */
    fun liveClock(
        node: WNode,
        refMs: Long?,
        frozenSeconds: Int,
        size: Float,
        mono: Boolean = true,
        ink: (WidgetPalette) -> Int = { paletteInk(it) },
        width: Float = 0f,
    ): RemoteViews {
        if (refMs != null) return chrono(node, refMs, size, ink, R.layout.wg_chrono, mono, width, CLOCK_MIN_SCALE)
        val font = clockFont(WFont.MONO_BOLD, mono)
        val shown = if (width > 0f) {
            fit(WidgetClock.widestFrozen(frozenSeconds, coarseClock), font, size, width, CLOCK_MIN_SCALE)
        } else {
            size
        }
        return text(node, WidgetClock.frozen(frozenSeconds, coarseClock), shown, font, ink)
    }

    /** Time since [lastMs], or [empty] when there is none. */
    fun relative(
        node: WNode,
        lastMs: Long?,
        empty: String,
        size: Float,
        mono: Boolean = true,
        width: Float = 0f,
    ): RemoteViews {
        if (lastMs == null) {
            return text(node, empty, minOf(size, EMPTY_TEXT_MAX), WFont.MEDIUM, { it.secondaryInk },
                width = width, minScale = 0.7f)
        }
        return chrono(node, lastMs, size, { it.ink }, R.layout.wg_chrono, mono, width, CLOCK_MIN_SCALE)
    }

    /** A rounded label on a tinted background. */
    fun chip(
        node: WNode,
        text: String,
        size: Float,
        font: WFont,
        ink: (WidgetPalette) -> Int,
        alpha: Float,
        background: (WidgetPalette) -> Int,
        shape: Int = R.drawable.wg_shape_chip,
    ): RemoteViews {
        val views = inflate(R.layout.wg_chip)
        views.setImageViewResource(R.id.wg_chip_bg, shape)
        fill(views, R.id.wg_chip_bg, alpha, background)
        views.setTextViewText(R.id.wg_t, styled(text, font))
        views.setTextViewTextSize(R.id.wg_t, TypedValue.COMPLEX_UNIT_DIP, size)
        tint(views, R.id.wg_t, "setTextColor", ink)
        node.add(views)
        return views
    }

    /**
     * A round badge of [sizeDp]: the icon of [iconKey], or a text glyph when [glyph] is given, text
     * icons are on, or the key has no icon.
     */
    fun badge(
        node: WNode,
        sizeDp: Int,
        iconKey: String?,
        tint: (WidgetPalette) -> Int,
        glyph: String? = null,
    ): RemoteViews {
        val views = inflate(
            when {
                sizeDp <= 18 -> R.layout.wg_badge_18
                sizeDp <= 22 -> R.layout.wg_badge_22
                sizeDp <= 24 -> R.layout.wg_badge_24
                sizeDp <= 28 -> R.layout.wg_badge_28
                else -> R.layout.wg_badge_40
            },
        )
        fill(views, R.id.wg_badge_bg, 0.18f, tint)
        val icon = if (glyph == null && !usesTextIcons) WidgetIcons.care(iconKey) else null
        if (icon != null) {
            views.setImageViewResource(R.id.wg_badge_icon, icon)
            views.setViewVisibility(R.id.wg_badge_glyph, View.GONE)
            tint(views, R.id.wg_badge_icon, "setColorFilter", tint)
        } else {
            views.setViewVisibility(R.id.wg_badge_icon, View.GONE)
            views.setTextViewText(R.id.wg_badge_glyph, glyph ?: WidgetIcons.glyph(iconKey))
            views.setTextViewTextSize(R.id.wg_badge_glyph, TypedValue.COMPLEX_UNIT_DIP, sizeDp * 0.5f)
            tint(views, R.id.wg_badge_glyph, "setTextColor", tint)
        }
        node.add(views)
        return views
    }

    /** A line of text on an information tile; [inset] keeps it clear of the gear on the right. */
    fun infoNote(
        node: WNode,
        text: CharSequence,
        size: Float,
        ink: (WidgetPalette) -> Int,
        tile: (WidgetPalette) -> Int,
        inset: Float = 0f,
    ): RemoteViews {
        val views = inflate(R.layout.wg_info_note)
        infoTile(views, R.id.wg_tile_bg, R.id.wg_box, tile)
        views.setViewPadding(R.id.wg_box, 0, 0, px(inset), 0)
        views.setViewPadding(
            R.id.wg_t,
            px(WidgetInfoTileStyle.HORIZONTAL_PADDING / 2),
            px(WidgetInfoTileStyle.VERTICAL_PADDING / 2),
            px(WidgetInfoTileStyle.HORIZONTAL_PADDING / 2),
            px(WidgetInfoTileStyle.VERTICAL_PADDING / 2),
        )
        views.setTextViewText(R.id.wg_t, styled(text, WFont.REGULAR))
        views.setTextViewTextSize(R.id.wg_t, TypedValue.COMPLEX_UNIT_DIP, size)
        tint(views, R.id.wg_t, "setTextColor", ink)
        node.add(views)
        return views
    }

    /** Puts the information tile behind [boxId]: the tile shape in [color], with the tile insets. */
    fun infoTile(views: RemoteViews, bgId: Int, boxId: Int, color: (WidgetPalette) -> Int) {
        views.setImageViewResource(bgId, R.drawable.wg_shape_info_tile)
        fill(views, bgId, WidgetInfoTileStyle.OPACITY, color)
        views.setViewPadding(
            boxId,
            px(WidgetInfoTileStyle.LEFT),
            px(WidgetInfoTileStyle.TOP),
            px(WidgetInfoTileStyle.RIGHT),
            px(WidgetInfoTileStyle.BOTTOM),
        )
    }

    /** Tints image [id] with [color] at [alpha] opacity. */
    fun fill(views: RemoteViews, id: Int, alpha: Float, color: (WidgetPalette) -> Int) {
        tint(views, id, "setColorFilter", color)
        views.setInt(id, "setImageAlpha", (alpha.coerceIn(0f, 1f) * 255f).roundToInt())
    }

    /**
     * Calls the int setter [method] of view [id] with the palette colour; a card that follows the
     * system gets its day and night values from Android 12 on.
     */
    fun tint(views: RemoteViews, id: Int, method: String, color: (WidgetPalette) -> Int) {
        if (palettes.followsSystem && Build.VERSION.SDK_INT >= 31) {
            views.setColorInt(id, method, color(palettes.day), color(palettes.night))
        } else {
            views.setInt(id, method, color(palettes.current))
        }
    }

    /** The large pill behind a shortcut button, washed with [color]. */
    fun bigPill(views: RemoteViews, id: Int, color: (WidgetPalette) -> Int) {
        views.setImageViewResource(
            id,
            if (palettes.followsSystem) R.drawable.wg_pill_big
            else if (palettes.current.isDark) R.drawable.wg_pill_big_d else R.drawable.wg_pill_big_l,
        )
        fill(views, id, 0.18f, color)
    }

    /** Full-bleed artwork with rounded corners, with an optional scrim over it. */
    fun showArtwork(
        views: RemoteViews,
        artwork: WidgetArtwork,
        scale: WidgetArtworkScale,
        scrim: WidgetArtwork? = null,
    ) {
        val dark = palettes.current.isDark
        val bitmap = WidgetRoundedArtwork.resource(
            context.resources,
            artwork.pick(dark),
            scrim?.pick(dark) ?: 0,
            px(widthDp),
            px(cardHeightDp),
            scale,
        )
        views.setImageViewBitmap(R.id.wg_art, bitmap)
        views.setViewVisibility(R.id.wg_art, View.VISIBLE)
    }

    /** The frame photo, cropped to the card with rounded corners and the scrim. */
    fun showPhoto(views: RemoteViews, bitmap: Bitmap) {
        views.setImageViewBitmap(
            R.id.wg_photo,
            WidgetRoundedArtwork.photo(context.resources, bitmap, px(widthDp), px(cardHeightDp)),
        )
        views.setViewVisibility(R.id.wg_photo, View.VISIBLE)
    }

    /**
     * Shows the settings gear, which opens the configuration screen of [appWidgetId]. Illustrated
     * today and trio cards use the gear in the top-end corner over their artwork.
     */
    fun attachSettings(views: RemoteViews, appWidgetId: Int, todayIllustrated: Boolean, trioIllustrated: Boolean) {
        val onArt = todayIllustrated || trioIllustrated
        val id = if (onArt) R.id.wg_settings_top_end else R.id.wg_settings
        views.setViewVisibility(id, View.VISIBLE)
        views.setOnClickPendingIntent(id, WidgetConfigActivity.reconfigureIntent(context, appWidgetId))
        views.setContentDescription(id, "小组件设置")
        tint(views, id, "setColorFilter") { gearTint(onArt, it) }
        if (Build.VERSION.SDK_INT >= 31) {
            views.setViewLayoutMargin(id, RemoteViews.MARGIN_TOP, gearTopDp ?: padTopDp, TypedValue.COMPLEX_UNIT_DIP)
            views.setViewLayoutMargin(id, RemoteViews.MARGIN_END, gearEndDp ?: hPadDp, TypedValue.COMPLEX_UNIT_DIP)
        }
    }

    /** Centres the gear on a text line of [size] whose top is [topDp]. */
    fun alignGearToLine(topDp: Float, size: Float, font: WFont) {
        gearTopDp = (topDp + (lineH(size, font) - GEAR_DP) / 2f).coerceAtLeast(0f)
    }

    /** Puts the gear [endDp] from the end edge and [topDp] from the top. */
    fun placeGearInCorner(endDp: Float, topDp: Float) {
        gearEndDp = endDp
        gearTopDp = topDp
    }

    /** Width that text sharing the top line with the gear leaves free for it. */
    fun gearTextInsetDp(): Float = GEAR_DP + 4f

    /** Moves a text view by the side bearing of its first glyph, so its ink starts at the edge. */
    fun alignLeadingInk(views: RemoteViews, id: Int, text: CharSequence, size: Float, font: WFont) {
        if (text.isEmpty() || Build.VERSION.SDK_INT < 31) return
        val bounds = Rect()
        paint(font, size * density).getTextBounds(text.toString(), 0, 1, bounds)
        if (bounds.left > 0) {
            views.setViewLayoutMargin(id, RemoteViews.MARGIN_START, -bounds.left.toFloat(), TypedValue.COMPLEX_UNIT_PX)
        }
    }

    /**
     * The size, at most [size] and at least [size] × [minScale], at which [text] fits [width]
     * dp on one line.
     */
    fun fit(text: CharSequence, font: WFont, size: Float, width: Float, minScale: Float): Float {
        if (width <= 0f || text.isEmpty()) return size
        // Advances round to whole pixels at the drawn size, so a scaled size is measured again.
        var shown = size
        while (shown > size * minScale) {
            val measured = paint(font, shown * density).measureText(text.toString()) / density
            if (measured <= width) break
            shown = maxOf(shown * width / measured, size * minScale)
        }
        return shown
    }

    fun fitClock(size: Float, width: Float, sample: String, minScale: Float, font: WFont): Float =
        fit(sample, font, size, width, minScale)

    /** The largest tabular clock size, up to [max], at which [sample] fits [width]. */
    fun fitTabularClockSize(max: Float, width: Float, sample: String): Float =
        fit(sample, WFont.MONO_BOLD, max, width, 0f)

    /** Height in dp of one line of [size]. */
    fun lineH(size: Float, font: WFont, includePad: Boolean = true): Float = size * lineRatio(font, includePad)

    /** [text] in [font] with its digits (and clock punctuation) in [digitFont]. */
    fun numeric(text: String, font: WFont = WFont.REGULAR, digitFont: WFont = WFont.MONO): CharSequence {
        val out = SpannableStringBuilder(text)
        setFont(out, font, 0, text.length)
        var start = -1
        for (i in 0..text.length) {
            val digit = i < text.length && (text[i].isDigit() || (start >= 0 && (text[i] == ':' || text[i] == '.')))
            if (digit && start < 0) start = i
            if (!digit && start >= 0) {
                setFont(out, digitFont, start, i)
                start = -1
            }
        }
        return out
    }

    /** Joins the parts, each in its font and, when given, its colour. */
    fun mixed(parts: List<Triple<String, Int?, WFont>>): CharSequence {
        val out = SpannableStringBuilder()
        for ((text, color, font) in parts) {
            val start = out.length
            out.append(text)
            setFont(out, font, start, out.length)
            if (color != null) {
                out.setSpan(ForegroundColorSpan(color), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return out
    }

    fun px(dp: Float): Int = (dp * density).roundToInt()

    /** [text] with [font] under any spans it already carries. */
    private fun styled(text: CharSequence, font: WFont): CharSequence {
        val out = SpannableStringBuilder(text.toString())
        setFont(out, font, 0, out.length)
        if (text is Spanned) {
            for (span in text.getSpans(0, text.length, Any::class.java)) {
                out.setSpan(span, text.getSpanStart(span), text.getSpanEnd(span), text.getSpanFlags(span))
            }
        }
        return out
    }

    private fun setFont(out: Spannable, font: WFont, start: Int, end: Int) {
        if (start >= end) return
        val family = when (font) {
            WFont.REGULAR -> "sans-serif"
            WFont.MEDIUM -> "sans-serif-medium"
            WFont.BOLD -> "sans-serif"
            WFont.MONO, WFont.MONO_BOLD -> "monospace"
        }
        out.setSpan(TypefaceSpan(family), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (font == WFont.BOLD || font == WFont.MONO_BOLD) {
            out.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun clockFont(font: WFont, mono: Boolean): WFont = when {
        mono && font == WFont.BOLD -> WFont.MONO_BOLD
        mono && font == WFont.REGULAR -> WFont.MONO
        !mono && font == WFont.MONO_BOLD -> WFont.BOLD
        !mono && font == WFont.MONO -> WFont.REGULAR
        else -> font
    }

    private fun paint(font: WFont, textSize: Float): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.textSize = textSize
        typeface = when (font) {
            WFont.REGULAR -> Typeface.DEFAULT
            WFont.MEDIUM -> Typeface.create("sans-serif-medium", Typeface.NORMAL)
            WFont.BOLD -> Typeface.DEFAULT_BOLD
            WFont.MONO -> Typeface.MONOSPACE
            WFont.MONO_BOLD -> Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
        }
    }

    private fun gapLayout(dp: Int): Int = when {
        dp >= 20 -> R.layout.wg_gap_20
        dp >= 16 -> R.layout.wg_gap_16
        dp >= 14 -> R.layout.wg_gap_14
        dp >= 12 -> R.layout.wg_gap_12
        dp == 11 -> R.layout.wg_gap_11
        dp == 10 -> R.layout.wg_gap_10
        dp >= 8 -> R.layout.wg_gap_8
        dp == 7 -> R.layout.wg_gap_7
        dp == 6 -> R.layout.wg_gap_6
        dp == 5 -> R.layout.wg_gap_5
        dp == 4 -> R.layout.wg_gap_4
        dp == 3 -> R.layout.wg_gap_3
        dp == 2 -> R.layout.wg_gap_2
        else -> R.layout.wg_gap_1
    }

    companion object {
        private const val GEAR_DP = 18f
        private const val CLOCK_MIN_SCALE = 0.6f
        private const val EMPTY_TEXT_MAX = 17f
        private const val LAST_SIDE = "上次"

        /**
         * Line height per unit of text size: 1.2 with the font padding (1.25 for the mono fonts,
         * whose digits sit taller), a tenth less without it.
         */
        @JvmStatic
        fun lineRatio(font: WFont, includePad: Boolean = true): Float {
            val base = if (font == WFont.MONO || font == WFont.MONO_BOLD) 1.25f else 1.2f
            return if (includePad) base else base * 0.9f
        }

        /** A colour made fully opaque on a dark palette, kept as it is on a light one. */
        @JvmStatic
        fun opaqueIfDark(color: Int, palette: WidgetPalette): Int =
            if (palette.isDark) WidgetPalette.opaque(color) else color

        @JvmStatic
        fun paletteInk(palette: WidgetPalette): Int = palette.ink

        @JvmStatic
        fun paletteTint(palette: WidgetPalette): Int = palette.background

        @JvmStatic
        fun paletteAccent(palette: WidgetPalette): Int = palette.secondaryInk

        @JvmStatic
        fun forwardPaletteColor(color: (WidgetPalette) -> Any?, palette: WidgetPalette): Int = color(palette) as Int

        /** The settings gear: light over artwork, a muted ink elsewhere. */
        @JvmStatic
        fun gearTint(onArtwork: Boolean, palette: WidgetPalette): Int =
            if (onArtwork) WidgetPalette.alpha(palette.todayHeroInk, 0.85f) else palette.gray(0.45f)
    }
}
