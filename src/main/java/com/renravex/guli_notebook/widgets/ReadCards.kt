/*
 * Renders several home-screen widget cards as RemoteViews from a CardCtx: a today status card, a
 * daily photo card, a recent-activity list, a classic last-feeding card and a feeding card with
 * shortcut buttons. Each public card method gets a root and a content column from ui.root, may
 * place artwork behind them, and stacks text, clocks, chips and tiles into WNode containers. Font
 * sizes and row counts come from the content width and height, with explicit fallbacks and clamps.
 * Shared helpers turn the snapshot into an Ongoing state, a last-feed line, identity lines and age
 * or day strings computed with Calendar and WidgetSnap.startOfDay. The @JvmStatic palette
 * functions each map a WidgetPalette to one colour and are passed around as ink lambdas.
 */
package com.renravex.guli_notebook.widgets

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.widget.RemoteViews
import com.renravex.guli_notebook.R
import com.renravex.guli_notebook.widgets.WidgetCardsReadKt.decodeFramePhoto
import java.util.Calendar
import java.util.Locale

internal object ReadCards {

    /**
     * Alpha of the tinted background drawable on non-illustrated stat tiles, passed to ui.fill in
     * cell.
     */
    private const val BASIC_STAT_TILE_OPACITY = 0.08f
    private const val MEDIUM_TODAY_RESERVED_HEIGHT = 75f
    /**
     * Lower bound for the hero timer size; hero takes maxOf with the computed budget, so a tight
     * card never shrinks the timer below 20sp.
     */
    private const val MIN_TODAY_TIMER_SIZE = 20f
    /**
     * Left inset in dp for the hero title; hero drops it to 0 only when idle and no feed has been
     * recorded.
     */
    private const val TODAY_HERO_TEXT_INSET_DP = 2f
    /**
     * Height-to-size ratio for the hero timer: a height budget is divided by 1.2 to get the
     * largest size whose line still fits.
     */
    private const val TODAY_TIMER_HEIGHT_RATIO = 1.2f

    /**
     * Medium cards get a top row with the hero on the left and story lines on the right, then a
     * row of configured stat cells; other sizes stack the hero over two fixed cells. Either way
     * the whole card opens the app.
     */
    fun today(ctx: CardCtx): RemoteViews {
        val snap = ctx.snap
        val ui = ctx.ui
        val illustrated = ui.illustrated
        val mediumTodayIllustration = illustrated && ui.isMedium
        // A card of 125dp or less counts as compact. This tightens padding, detail text size and
        // line gaps.
        val compactHeight = ui.cardHeightDp <= 125f
        // Set when the card is both illustrated and compact. It then gets the smallest top pad
        // (2dp), an 11sp feed line and compact cell padding.
        val gapMax = illustrated && compactHeight
        val timelapseSleep = snap.sleepStartMs != null
        // Artwork is chosen only when illustrated. Medium cards use the medium variants, and any
        // running sleep (sleepStartMs set) picks the asleep image; otherwise no artwork is drawn.
        val todayArtwork = if (!illustrated) null else when {
            mediumTodayIllustration && timelapseSleep ->
                WidgetArtwork.TODAY_ASLEEP_MEDIUM
            mediumTodayIllustration -> WidgetArtwork.TODAY_AWAKE_MEDIUM
            timelapseSleep -> WidgetArtwork.TODAY_ASLEEP
            else -> WidgetArtwork.TODAY_AWAKE
        }
        // Illustrated or compact cards get 10dp side padding, others 16dp. Top padding falls from
        // 16 (plain, tall) to 6 (plain, compact), 4 (illustrated) and 2 (illustrated and compact).
        val (root, col) = ui.root(
            CardTheme.BRAND,
            hPad = if (illustrated || compactHeight) 10f else 16f,
            topPad = if (gapMax) 2f else if (illustrated) 4f else if (compactHeight) 6f else 16f,
        )
        if (todayArtwork != null) {
            ui.showArtwork(root, todayArtwork, WidgetArtworkScale.CROP)
        }

        if (ui.isMedium) {
            val top = col.add(ui.box(R.layout.wg_row_top))
            val left = top.add(ui.box(R.layout.wg_col_wfill_wrap))
            // Null when there is no last feed or its kind is not one lastFeedLine formats, in
            // which case no feed line is shown anywhere.
            val feedLine = lastFeedLine(snap, ui.nowMs)
            // The last-feed line moves below the hero when illustrated or while sleeping.
            val feedLineBelow = illustrated || ongoingOf(snap) is Ongoing.Sleep
            // Passing null keeps the feed line out of the right column when it will be drawn below
            // the hero instead, so it is never shown twice.
            val storyLines = detailLines(snap, ui.nowMs, if (feedLineBelow) null else feedLine)
            // The gap is 0 to 4dp and only applies when a feed line actually goes below the hero.
            val summaryTopGap = if (feedLineBelow && feedLine != null) {
                mediumTodaySummaryGap(ctx.contentH)
            } else {
                0
            }
            val secondLineReserve = if (feedLineBelow && feedLine != null) 16f else 0f
            // Height left for the hero timer after the title, the cell row and the optional feed
            // line. Example: contentH 110 with a feed line below gives gap 4 and (110-59-16-4)/1.2
            // ≈ 25.8sp, while contentH 140 gives 50.8 and is capped at 36.
            val heroMax = minOf(
                36f,
                (ctx.contentH - 59f - secondLineReserve - summaryTopGap) / TODAY_TIMER_HEIGHT_RATIO,
            )
            // The hero gets 55% of the width, and the story column is sized from the remaining
            // 45%.
            hero(ctx, left, heroMax, ctx.contentW * 0.55f)
            if (storyLines.isNotEmpty()) {
                ui.gap(top, 8)
                val detailSp = if (illustrated) 11f
                else if (compactHeight) 12f else 13f
                val gap = if (illustrated) 1 else if (compactHeight) 2 else 4
                val rightCol = top.add(ui.box(R.layout.wg_col_wrap_end))
                storyLines.forEachIndexed { i, line ->
                    if (i > 0) ui.gap(rightCol, gap)
                    val heavy = i == 0
                    val inset = ui.gearTextInsetDp()
                    // Each story line may use 45% of the width minus the gear inset, floored at
                    // 48dp so a narrow card still has room to fit text.
                    var fieldPx = ctx.contentW * 0.45f - inset
                    if (fieldPx < 48f) {
                        fieldPx = 48f
                    }
                    if (illustrated) {
                        if (heavy) {
                            ui.alignGearToLine(ui.padTopDp + 4f, detailSp, WFont.REGULAR)
                        }
                        val autoSp =
                            ui.fit(line, WFont.REGULAR, detailSp, fieldPx - 13f, 0.8f)
                        ui.infoNote(
                            rightCol,
                            line,
                            autoSp,
                            { it.todayHeroInk },
                            { it.todayStatTile },
                            inset,
                        )
                    } else {
                        if (heavy) ui.alignGearToLine(ui.padTopDp, detailSp, WFont.MEDIUM)
                        val lineViews = ui.text(
                            rightCol, line, detailSp,
                            if (heavy) WFont.MEDIUM else WFont.REGULAR,
                            { todayGrayTone(heavy, it) },
                            R.layout.wg_t_wrap,
                            fieldPx,
                            0.8f,
                        )
                        // Pads the right edge by the same gear inset already subtracted from
                        // fieldPx.
                        if (inset > 0f) {
                            lineViews.setViewPadding(R.id.wg_t, 0, 0, ui.px(inset), 0)
                        }
                    }
                }
            }
            // The feed line spans 66% of the width minus 2dp. That 2dp matches the left padding
            // set on it, so the padded text keeps the measured width.
            if (feedLineBelow && feedLine != null) {
                ui.gap(col, summaryTopGap)
                // Illustrated cards draw the feed line in the hero ink, which matches the artwork;
                // plain cards use secondary ink.
                val feedLineInk: (WidgetPalette) -> Int = if (illustrated) {
                    { it.todayHeroInk }
                } else {
                    { it.secondaryInk }
                }
                ui.text(
                    col,
                    feedLine,
                    if (gapMax) 11f else 12f,
                    WFont.REGULAR,
                    feedLineInk,
                    width = ctx.contentW * 0.66f - 2f,
                    minScale = 0.75f,
                ).setViewPadding(R.id.wg_t, ui.px(2f), 0, 0, 0)
            }
            // Spacer between the upper content and the cell row.
            ui.space(col)
            val cells = col.add(ui.box(R.layout.wg_row_top))
            // Slots come from the configured today slots, resolved against the feeding method.
            val cellStatSlots = TodayStatSlot.resolved(ctx.config.todaySlots, snap.feedingMethodRaw)
            val gap = if (illustrated) 6 else 8
            // Cells split the width evenly after the gaps. Example: contentW 300 with three slots
            // and gap 8 gives (300-16)/3 ≈ 94.7dp each.
            val cellW = (ctx.contentW - (cellStatSlots.size - 1) * gap) / cellStatSlots.size.toFloat()
            cellStatSlots.forEachIndexed { i, statSlot ->
                if (i > 0) ui.gap(cells, gap)
                // gapMax is forwarded as compactPadding, so illustrated compact cards get the
                // smaller cell label, gap and value sizes.
                cell(ctx, cells, statSlot, cellW, gapMax)
            }
        } else {
            // The height budget removes 17+11+42dp for the title and cells before dividing by the
            // ratio. Example: contentH 120 gives 50/1.2 ≈ 41.7sp; contentH 90 gives 16.7, which
            // hero raises to 20.
            hero(
                ctx,
                col,
                maxSp = minOf(
                    42f,
                    (ctx.contentH - 17 - 11 - 42) / TODAY_TIMER_HEIGHT_RATIO,
                ),
                maxW = ctx.contentW,
            )
            ui.space(col)
            val cells = col.add(ui.box(R.layout.wg_row_top))
            val gap = if (illustrated) 6 else 8
            // Two equal cells, each getting half of the width that remains after the single gap.
            val halfW = (ctx.contentW - gap) / 2f
            cell(ctx, cells, TodayStatSlot.FEED_COUNT, halfW)
            ui.gap(cells, gap)
            cell(ctx, cells, TodayStatSlot.SLEEP, halfW)
        }

        root.setOnClickPendingIntent(android.R.id.background, WidgetIntents.openApp(ctx.context))
        return root
    }

    // One stat cell: a label over its value, on a tile.
    private fun cell(
        ctx: CardCtx,
        row: WNode,
        statSlot: TodayStatSlot,
        cellW: Float,
        compactPadding: Boolean = false,
    ) {
        val ui = ctx.ui
        val illustrated = ui.illustrated
        val inner = cellW - if (illustrated) 13f else 10f
        var cell = ui.tile(row, R.layout.wg_tile_wfill_wrap)
        if (illustrated) {
            // Illustrated tiles are coloured from the palette. Plain tiles use the info-tile
            // drawable filled with the slot's tint at 8% alpha.
            ui.infoTile(cell.views, R.id.wg_tile_bg, R.id.wg_box) { statTileColor(it) }
        } else {
            cell.views.setImageViewResource(R.id.wg_tile_bg, R.drawable.wg_shape_info_tile)
            ui.fill(cell.views, R.id.wg_tile_bg, BASIC_STAT_TILE_OPACITY, statSlot.tint())
            cell.views.setViewPadding(
                R.id.wg_box,
                ui.px(5f),
                ui.px(4f),
                ui.px(5f),
                ui.px(2f),
            )
        }
        val mediumIllustratedNumber = illustrated && ui.isMedium
        // Illustrated tiles use the stat label ink. Plain themed tiles use secondary ink, and
        // other plain tiles use the main ink.
        val labelInk: (WidgetPalette) -> Int = when {
            illustrated -> { { statLabelInk(it) } }
            ui.themed -> { { cellSubInk(it) } }
            else -> { { cellMainInk(it) } }
        }
        // Label size runs from 10sp (compact padding) to 11sp (illustrated or a card 125dp or
        // shorter) to 13sp otherwise, and may shrink to 75% of the tile width.
        ui.text(
            cell,
            statSlot.displayLabel(ctx.snap),
            when {
                compactPadding -> 10f
                illustrated -> 11f
                ui.cardHeightDp <= 125f -> 11f
                else -> 13f
            },
            if (illustrated) WFont.REGULAR else WFont.MEDIUM,
            labelInk,
            if (illustrated) R.layout.wg_t_wrap else R.layout.wg_t_center,
            inner,
            0.75f,
        )
        // Gap between label and value: 2dp plain, 3dp illustrated compact, 4dp illustrated
        // otherwise.
        ui.gap(cell, if (!illustrated) 2 else if (compactPadding) 3 else 4)
        val valueSp = when {
            compactPadding -> 15f
            mediumIllustratedNumber -> 17f
            else -> 16f
        }
        val numberColor: (WidgetPalette) -> Int = if (illustrated) {
            { statValueInk(it) }
        } else {
            { cellInk(it) }
        }
        // On Android 12 and later, RemoteViews can set layout height at runtime, so the value goes
        // in a clock slot 1.25 times the value size tall. On older versions, the value is added
        // straight to the tile.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            cell = cell.add(ui.box(R.layout.wg_clock_slot))
            cell.views.setViewLayoutHeight(R.id.wg_box, 1.25f * valueSp, TypedValue.COMPLEX_UNIT_DIP)
        }
        val snap = ctx.snap
        // A running sleep shows a live clock instead of the slot's static value. The return stops
        // the static text from also being added.
        if (statSlot == TodayStatSlot.SLEEP && snap.sleepStartMs != null) {
            ui.liveClock(
                cell,
                snap.sleepTimerRefMs,
                snap.sleepFrozenSeconds,
                valueSp,
                !illustrated,
                numberColor,
                inner,
            )
            return
        }
        // Static value text; illustrated tiles may shrink it to 60% and plain tiles to 70%.
        ui.text(
            cell,
            statSlot.value(snap),
            valueSp,
            if (illustrated) WFont.REGULAR else WFont.MONO_BOLD,
            numberColor,
            if (illustrated) R.layout.wg_t_stat else R.layout.wg_t_center,
            inner,
            if (illustrated) 0.6f else 0.7f,
        )
    }

    /**
     * Draws a bold title naming the current state, then a timer below it: a live chronometer when
     * a reference time exists, static frozen seconds when paused, or a placeholder when idle with
     * no feed recorded.
     */
    private fun hero(ctx: CardCtx, node: WNode, maxSp: Float, maxW: Float) {
        val snap = ctx.snap
        // The state is derived once and drives the title text, the title colour and the timer
        // branch below.
        val ongoing = ongoingOf(snap)
        // Illustrated cards use one hero ink for every state; plain cards colour the title by
        // state.
        val titleInk: (WidgetPalette) -> Int = if (ctx.ui.illustrated) {
            { heroInkColor(it) }
        } else {
            when (ongoing) {
                is Ongoing.Breast -> { { heroFeedColor(it) } }
                is Ongoing.Sleep -> { { sleepColor(it) } }
                is Ongoing.Burp -> { { burpColor(it) } }
                Ongoing.Idle -> { { heroGrayInk(it) } }
            }
        }
        // Only the idle, never-fed case has no inset, so the title lines up with the unpadded
        // placeholder text drawn under it.
        val titleInset = if (ongoing == Ongoing.Idle && snap.lastFeedRefMs == null) {
            0f
        } else {
            TODAY_HERO_TEXT_INSET_DP
        }
        ctx.ui.text(
            node,
            ongoingTitle(ongoing, snap),
            12.5f,
            WFont.BOLD,
            titleInk,
            width = maxW - titleInset,
            minScale = 0.85f,
        ).setViewPadding(R.id.wg_t, ctx.ui.px(titleInset), 0, 0, 0)
        ctx.ui.gap(node, 3)
        val timerSp = maxOf(MIN_TODAY_TIMER_SIZE, maxSp)
        val clockInk: (WidgetPalette) -> Int = if (ctx.ui.illustrated) {
            { heroTextInk(it) }
        } else {
            { heroBodyInk(it) }
        }

        // Chronometer counting from refMs, allowed to shrink to 60% of maxW.
        fun running(refMs: Long): RemoteViews =
            ctx.ui.chrono(node, refMs, timerSp, clockInk, R.layout.wg_chrono_sys, false, maxW, 0.6f, WFont.BOLD)

        // Paused timers show fixed text formatted by WidgetClock when the host uses a coarse
        // clock, or by WidgetSnap otherwise.
        fun frozen(seconds: Int) {
            val text = if (ctx.ui.coarseClock) {
                WidgetClock.frozen(seconds, true)
            } else {
                WidgetSnap.clockText(seconds)
            }
            // Fit against all-8 digits so the size does not change with the value.
            val widest = text.map { if (it.isDigit()) '8' else it }.joinToString("")
            // Fitting the all-8 form means, for example, that "1:05" and "9:59" both get the size
            // measured for "8:88".
            val sp = ctx.ui.fitClock(timerSp, maxW, widest, 0.6f, WFont.BOLD)
            ctx.ui.text(node, text, sp, WFont.BOLD, clockInk)
        }

        // For breast feeding and sleep, a null timer reference means the timer is paused, so the
        // stored frozen seconds are shown instead.
        when (ongoing) {
            is Ongoing.Breast -> {
                val refMs = ongoing.b.timerRefMs
                if (refMs != null) running(refMs) else frozen(ongoing.b.frozenSeconds)
            }

            is Ongoing.Sleep -> {
                val refMs = ongoing.timerRefMs
                if (refMs != null) running(refMs) else frozen(ongoing.frozenSeconds)
            }

            is Ongoing.Burp -> running(ongoing.start)

            // Idle counts up from the last feed when there is one, otherwise shows a placeholder
            // sentence.
            Ongoing.Idle -> {
                val lastFeedRefMs = snap.lastFeedRefMs
                if (lastFeedRefMs != null) {
                    running(lastFeedRefMs)
                } else {
                    // The placeholder is the only hero text that uses secondary ink on plain
                    // cards; illustrated cards reuse the clock ink.
                    val emptyInk: (WidgetPalette) -> Int = if (!ctx.ui.illustrated) {
                        { heroSubInk(it) }
                    } else {
                        clockInk
                    }
                    ctx.ui.text(
                        node,
                        "还没有喂奶记录",
                        17f,
                        WFont.MEDIUM,
                        emptyInk,
                        width = maxW,
                        minScale = 0.8f,
                    )
                }
            }
        }
    }

    /**
     * Precedence is breast feeding, then sleep, then burping. If both a breast session and a sleep
     * are set, the card shows the breast feeding.
     */
    private fun ongoingOf(snap: WidgetSnap): Ongoing = when {
        snap.breast != null -> Ongoing.Breast(snap.breast)
        snap.sleepStartMs != null -> Ongoing.Sleep(snap.sleepTimerRefMs, snap.sleepFrozenSeconds)
        snap.burpStartMs != null -> Ongoing.Burp(snap.burpStartMs)
        else -> Ongoing.Idle
    }

    /**
     * The breast title switches wording when paused and appends " · side" only when a side is set.
     * The sleep title reuses the SLEEP slot's label so hero and cell read the same.
     */
    private fun ongoingTitle(ongoing: Ongoing, snap: WidgetSnap): String = when (ongoing) {
        is Ongoing.Breast ->
            (if (ongoing.b.isPaused) "哺乳暂停" else "哺乳中") +
                (ongoing.b.side?.let { " · $it" } ?: "")

        is Ongoing.Sleep -> TodayStatSlot.SLEEP.displayLabel(snap)
        is Ongoing.Burp -> "拍嗝中"
        Ongoing.Idle -> "距上次喂奶"
    }

    /**
     * Uses the shared photo holder when given, otherwise decodes the frame photo from
     * snap.photoPath. With no bitmap, placeholder artwork with a scrim is shown instead. Captions
     * stack at the bottom: milestone chip, baby name, age, and a prompt to add a photo when none
     * exists. Tapping opens the timeline.
     */
    fun photo(ctx: CardCtx, photo: SharedPhoto? = null): RemoteViews {
        val (root, col) = ctx.ui.root()
        val snap = ctx.snap
        val bitmap: Bitmap? = if (photo != null) {
            photo.get(snap.photoPath)
        } else {
            decodeFramePhoto(snap.photoPath)
        }
        if (bitmap != null) {
            ctx.ui.showPhoto(root, bitmap)
        } else {
            val artwork = if (ctx.ui.illustrated) {
                WidgetArtwork.ILLUSTRATED_PHOTO_PLACEHOLDER
            } else {
                WidgetArtwork.PHOTO_PLACEHOLDER
            }
            ctx.ui.showArtwork(root, artwork, WidgetArtworkScale.CROP, WidgetArtwork.PHOTO_SCRIM)
        }
        // Illustrated cards use the palette's caption colour; plain cards use white over the
        // photo.
        val captionInk: (WidgetPalette) -> Int = if (ctx.ui.illustrated) {
            { it.illustratedPhotoCaption }
        } else {
            { opaqueWhite(it) }
        }
        // Spacer above the captions, placed before them in the column.
        ctx.ui.space(col)
        // The milestone chip appears only for a non-null, non-empty milestone, with a 3dp gap
        // under it.
        snap.photoMilestone?.takeIf { it.isNotEmpty() }?.let { milestone ->
            val row = col.add(ctx.ui.box(R.layout.wg_row))
            ctx.ui.chip(row, milestone, 13f, WFont.MEDIUM, captionInk, 0.24f, captionInk)
            ctx.ui.gap(col, 3)
        }
        if (snap.babyName.isNotEmpty()) {
            ctx.ui.text(
                col,
                snap.babyName,
                if (ctx.ui.isSmall) 17f else 20f,
                WFont.BOLD,
                captionInk,
                R.layout.wg_t_shadow,
                ctx.contentW,
                0.8f,
            )
        }
        // ageText returns null without a birth time, which skips the age line and its gap.
        ageText(snap.babyBirthMs, ctx.ui.nowMs, snap.birthDayOrdinalFromOne)?.let { age ->
            ctx.ui.gap(col, 1)
            // The age line wraps the caption ink at 92% alpha through forwardOpaqueWhite.
            ctx.ui.text(
                col,
                ctx.ui.numeric(age),
                14f,
                WFont.REGULAR,
                { p -> forwardOpaqueWhite(captionInk, p) },
                R.layout.wg_t_shadow,
                ctx.contentW,
                0.8f,
            )
        }
        // The prompt shows only when no bitmap was found, in the caption ink at 80% alpha.
        if (bitmap == null) {
            ctx.ui.gap(col, 3)
            ctx.ui.text(
                col,
                "添加每日照片",
                11f,
                WFont.MEDIUM,
                { p -> forwardHeroInkColor(captionInk, p) },
                R.layout.wg_t_shadow,
            )
        }
        root.setOnClickPendingIntent(android.R.id.background, WidgetIntents.deepTimeline(ctx.context))
        return root
    }

    /**
     * Lists recent items under a header row with the baby name and a journal link. Large cards
     * show up to ten items grouped under day headers, other sizes up to three. Rows stop at the
     * first one that no longer fits the height.
     */
    fun recent(ctx: CardCtx): RemoteViews {
        val snap = ctx.snap
        val ui = ctx.ui
        val large = ui.size == WidgetSizeClass.LARGE
        val artwork = if (large) WidgetArtwork.RECENT_LARGE else WidgetArtwork.RECENT_MEDIUM
        // This threshold is strict (< 125), unlike the today card's <= 125.
        val compact = ui.cardHeightDp < 125f
        val (root, col) = ui.root(CardTheme.BRAND, hPad = if (compact) 12f else 17f)
        if (ui.illustrated) {
            ui.showArtwork(root, artwork, WidgetArtworkScale.CROP, WidgetArtwork.RECENT_SCRIM)
        }
        val rowGap = if (large) 6 else 5
        val header = col.add(ui.box(R.layout.wg_row))
        val headerSp = if (compact) 14f else 15f
        // Falls back to a generic baby label when no name is set.
        ui.text(
            header,
            snap.babyName.ifEmpty { "宝宝" },
            headerSp,
            WFont.MEDIUM,
            { recentInk(it) },
            R.layout.wg_t_wfill,
        )
        ui.gap(header, 8)
        ui.text(header, "近期活动 ›", headerSp, WFont.MEDIUM, { recentJournalAccent(it) }, R.layout.wg_t_wrap)
        ui.gap(col, rowGap)
        if (snap.recent.isNotEmpty()) {
            val badgeSize = if (compact) 22 else 24
            val titleSp = if (compact) 12f else 14f
            val detailSp = if (compact) 10f else 11f
            // Height of a row with a title and a second line: the two line heights plus 1dp for
            // the gap recentRow puts between them.
            val twoLineH = ui.lineH(titleSp, WFont.MEDIUM) + ui.lineH(detailSp, WFont.REGULAR) + 1f
            val dayHeaderH = ui.lineH(12f, WFont.MEDIUM)
            val gapDp = rowGap.toFloat()
            // Rows are added only while the remaining height still fits them.
            var remaining = ctx.contentH - ui.lineH(headerSp, WFont.MEDIUM) - gapDp - 2f
            // lastDay tracks the previous day header so items from the same day share one header.
            var lastDay: String? = null
            var shown = 0
            // Each row's height is its badge or two-line height, plus the row gap after the first
            // row, plus a day header and gap when the day changes. Example: if twoLineH came to
            // 33, a second row with a detail line needs max(24,33)+5 = 38dp.
            for (item in snap.recent.take(if (large) 10 else 3)) {
                val day = if (large) dayText(item.atMs, ui.nowMs) else null
                val newDay = day != null && day != lastDay
                val rowH = (if (item.secondLine.isEmpty()) badgeSize.toFloat() else maxOf(badgeSize.toFloat(), twoLineH)) +
                    (if (shown > 0) rowGap else 0) +
                    (if (newDay) dayHeaderH + gapDp else 0f)
                // Stops at the first row that does not fit; later, shorter rows are not tried.
                if (rowH > remaining) break
                remaining -= rowH
                if (shown > 0) {
                    ui.gap(col, rowGap)
                }
                // newDay already implies a non-null day. The extra check only lets day be used as
                // non-null here.
                if (newDay && day != null) {
                    lastDay = day
                    ui.text(col, day, 12f, WFont.MEDIUM, { it.secondaryInk })
                    ui.gap(col, rowGap)
                }
                recentRow(ctx, col, item, large, badgeSize, titleSp, detailSp)
                shown++
            }
        } else {
            // Spacers on both sides centre the empty-state sentence in the remaining height.
            ui.space(col)
            ui.text(
                col,
                "还没有记录，去 App 记第一笔吧",
                14f,
                WFont.MEDIUM,
                { it.secondaryInk },
                width = ctx.contentW,
            )
            ui.space(col)
        }
        root.setOnClickPendingIntent(android.R.id.background, WidgetIntents.deepTimeline(ctx.context))
        return root
    }

    /**
     * Calls the given ink lambda, casts its result to Int and applies 92% alpha.
     */
    @JvmStatic
    fun forwardOpaqueWhite(captionInk: (WidgetPalette) -> Any?, p: WidgetPalette): Int =
        WidgetPalette.alpha(captionInk(p) as Int, 0.92f)

    /**
     * Same as forwardOpaqueWhite but with 80% alpha, used for the photo prompt.
     */
    @JvmStatic
    fun forwardHeroInkColor(captionInk: (WidgetPalette) -> Any?, p: WidgetPalette): Int =
        WidgetPalette.alpha(captionInk(p) as Int, 0.8f)

    /**
     * The first story line uses the darker 0.78 gray, and later lines use 0.55.
     */
    @JvmStatic
    fun todayGrayTone(heavy: Boolean, palette: WidgetPalette): Int = palette.gray(if (heavy) 0.78f else 0.55f)

    /**
     * Illustrated cards show the metric in main ink; plain cards use secondary ink.
     */
    @JvmStatic
    fun recentRowInk(ui: WidgetUi, p: WidgetPalette): Int = if (ui.illustrated) p.ink else p.secondaryInk

    /**
     * Builds one row: time stamp, tinted icon badge, a body with the title and chips plus an
     * optional second line, an optional metric, and the recorder mark at the end.
     */
    private fun recentRow(
        ctx: CardCtx,
        col: WNode,
        item: RecentItem,
        large: Boolean,
        badgeSize: Int,
        titleSp: Float,
        detailSp: Float,
    ) {
        val ui = ctx.ui
        val row = col.add(ui.box(R.layout.wg_row))
        val time = clockOnly(item.atMs)
        // Large cards show only the time because day headers carry the day. Smaller cards replace
        // the time with "yesterday" or "N days ago" for older items.
        val stamp = if (!large) relativeDay(item.atMs, ui.nowMs, time) else time
        ui.text(
            row,
            stamp,
            if (badgeSize < 24) 11f else 12f,
            WFont.MONO,
            { paletteInk(it) },
            R.layout.wg_t_wrap,
        )
        ui.gap(row, 8)
        // The item's own colour is used when its hex string parses, forced opaque.
        val custom = WidgetPalette.rgb(item.colorHex)?.let { WidgetPalette.opaque(it) }
        // Tint precedence: the item's own colour, then the journal accent for feeds on illustrated
        // cards, then the palette's colour for the item's role.
        val tint: (WidgetPalette) -> Int = { p ->
            when {
                custom != null -> custom
                ui.illustrated && item.role == "feed" -> p.journalAccent
                else -> p.role(item.role)
            }
        }
        // The text glyph is passed to the badge only when no drawn icon will appear, either
        // because text icons are in use or because no care icon exists for the key.
        val iconDrawn = !ui.usesTextIcons && WidgetIcons.care(item.iconKey) != null
        ui.badge(row, badgeSize, item.iconKey, tint, if (iconDrawn) null else item.glyph)
        ui.gap(row, 8)
        val body = row.add(ui.box(R.layout.wg_col_wfill_wrap))
        val titleRow = body.add(ui.box(R.layout.wg_row_wrap))
        ui.text(titleRow, item.title, titleSp, WFont.MEDIUM, { it.ink }, R.layout.wg_t_shrink)
        // An ongoing chip appears only for a non-empty string, in the journal accent at 14% fill.
        item.ongoing?.takeIf { it.isNotEmpty() }?.let { ongoing ->
            ui.chip(
                titleRow,
                ongoing,
                10f,
                WFont.MEDIUM,
                { it.journalAccent },
                0.14f,
                { it.journalAccent },
            )
        }
        // Only the first tag is shown, followed by a "+N" chip counting the rest. For example,
        // three tags give the first tag and "+2".
        item.tags.firstOrNull()?.let { tag ->
            ui.chip(
                titleRow,
                tag,
                10.5f,
                WFont.REGULAR,
                { WidgetPalette.alpha(it.ink, 0.75f) },
                0.11f,
                tint,
                R.drawable.wg_shape_tag,
            )
            if (item.tags.size > 1) {
                ui.chip(
                    titleRow,
                    "+${item.tags.size - 1}",
                    10.5f,
                    WFont.MONO,
                    { WidgetPalette.alpha(it.ink, 0.75f) },
                    0.18f,
                    tint,
                    R.drawable.wg_shape_tag,
                )
            }
        }
        if (item.secondLine.isNotEmpty()) {
            ui.gap(body, 1)
            ui.text(body, item.secondLine, detailSp, WFont.REGULAR, { it.secondaryInk })
        }
        // The metric sits at the row's right edge, 1sp larger than the detail text.
        if (item.metricText.isNotEmpty()) {
            ui.gap(row, 6)
            ui.text(
                row,
                ui.numeric(item.metricText),
                detailSp + 1,
                WFont.REGULAR,
                { p -> recentRowInk(ui, p) },
                R.layout.wg_t_wrap,
            )
        }
        // The recorder mark is added last, after the metric, so it ends the row.
        recorder(ctx, row, item)
    }

    /**
     * Draws nothing when the recorder name is null or empty. The == true checks treat a null flag
     * as false.
     */
    private fun recorder(ctx: CardCtx, row: WNode, item: RecentItem) {
        val name = item.recorder?.takeIf { it.isNotEmpty() } ?: return
        // Family recorders get a small chip in secondary ink.
        if (item.recorderFamily == true) {
            ctx.ui.chip(row, name, 9f, WFont.MEDIUM, { recorderSubInk(it) }, 0.12f, { recorderSecondaryInk(it) })
            return
        }
        // Other recorders get an initial bubble: journal accent when the mom flag is set, the pee
        // colour otherwise, with the background filled at 20% alpha.
        val ink: (WidgetPalette) -> Int = { p ->
            if (item.recorderMom == true) p.journalAccent else p.pee
        }
        val views = ctx.ui.inflate(R.layout.wg_initial)
        ctx.ui.fill(views, R.id.wg_chip_bg, 0.2f, ink)
        views.setTextViewText(R.id.wg_t, name)
        ctx.ui.tint(views, R.id.wg_t, "setTextColor", ink)
        row.add(views)
    }

    /**
     * Shows the time since the last feed in the configured feeding scope as a large clock, then
     * that scope's total for today. An optional baby name sits above, and tapping opens the home
     * screen.
     */
    fun classicFeeding(ctx: CardCtx): RemoteViews {
        val snap = ctx.snap
        val feedingScope = ctx.config.feedingScope
        val ui = ctx.ui
        val illustrated = ui.illustrated
        val mediumIllustrated = illustrated && ui.isMedium
        val (root, col) = ui.root(hPad = 14f, topPad = 6f, bottomPad = 6f)
        if (illustrated) {
            ui.showArtwork(
                root,
                if (mediumIllustrated) WidgetArtwork.CLASSIC_FEEDING_MEDIUM else WidgetArtwork.CLASSIC_FEEDING_SMALL,
                WidgetArtworkScale.CROP,
            )
        }
        ui.placeGearInCorner(7f, 7f)
        val contentW = ctx.contentW
        // Cards under 120dp, or small cards, use the smaller title, value and section gap sizes.
        val shortCard = ui.cardHeightDp < 120f
        val titleSp = if (!ui.isSmall && !shortCard) 15f else 13f
        val todayTitleSp = if (ui.isSmall) 11f else 12f
        val valueSp = if (!ui.isSmall && !shortCard) 17f else 15.5f
        val sectionGap = if (!shortCard && !ui.isSmall) 8 else 5
        val showName = snap.babyPrefix.isNotEmpty() && snap.babyName.isNotEmpty()
        // Height reserved for the optional name line: its line height plus the 2dp gap under it.
        // The name shows only when both the baby prefix and the name are non-empty.
        val nameH = if (showName) ui.lineH(11f, WFont.REGULAR) + 2 else 0f
        ui.space(col)
        // The last-feed block is built detached and added to the column only after its content is
        // filled in.
        val last = ui.box(R.layout.wg_col)
        if (showName) {
            ui.text(last, snap.babyName, 11f, WFont.REGULAR, { classicSubInk(it) }, width = contentW, minScale = 0.8f)
            ui.gap(last, 2)
        }
        val title = "距上次${feedingScope.title}"
        ui.alignLeadingInk(
            ui.text(last, title, titleSp, WFont.REGULAR, { it.ink }, width = contentW, minScale = 0.8f),
            R.id.wg_t,
            title,
            titleSp,
            WFont.REGULAR,
        )
        ui.gap(last, 2)
        val lastMs = feedingScope.lastTime(snap)
        if (lastMs != null) {
            // Height left for the clock after the name, title, section gap, today title, today
            // value and 5dp spare. Dividing by the bold line ratio turns it into a size, clamped
            // to 16–34sp on small cards and 16–42 otherwise.
            val room = ctx.contentH - nameH - ui.lineH(titleSp, WFont.REGULAR) - sectionGap -
                ui.lineH(todayTitleSp, WFont.REGULAR) - ui.lineH(valueSp, WFont.MEDIUM) - 5f
            val maxClockSp = if (ui.isSmall) 34f else 42f
            val clockSp = (room / WidgetUi.lineRatio(WFont.BOLD, false)).coerceIn(16f, maxClockSp)
            // Medium illustrated cards limit the clock to 66% of the width so it leaves room for
            // the artwork.
            val clockW = (if (mediumIllustrated) 0.66f else 1f) * contentW
            // A last time in the future is clamped to zero elapsed seconds.
            var elapsedSec = (ui.nowMs - lastMs) / 1000
            if (elapsedSec < 0L) {
                elapsedSec = 0L
            }
            // The size is fitted against the widest label for this elapsed time, so ticking digits
            // do not change it.
            val clockSize = ui.fitTabularClockSize(
                clockSp,
                clockW,
                WidgetClock.widestLabel(elapsedSec, coarseHost = ui.coarseClock),
            )
            // Leading-ink alignment targets the chronometer view, unless the host uses a coarse
            // clock or the last time is in the future. In those cases it targets the text view,
            // measured with the text WidgetClock shows.
            ui.alignLeadingInk(
                ui.chrono(last, lastMs, clockSize, { it.ink }, R.layout.wg_chrono_sys, font = WFont.BOLD),
                if (!ui.coarseClock && lastMs <= ui.nowMs) R.id.wg_c else R.id.wg_t,
                WidgetClock.shown(elapsedSec, coarseHost = ui.coarseClock),
                clockSize,
                WFont.BOLD,
            )
        } else {
            ui.text(last, "还没有记录", 18f, WFont.MEDIUM, { it.ink }, width = contentW, minScale = 0.8f)
        }
        col.add(last)
        ui.gap(col, sectionGap)
        val todayTitle = "今日${feedingScope.title}"
        ui.alignLeadingInk(
            ui.text(col, todayTitle, todayTitleSp, WFont.REGULAR, { it.secondaryInk }, R.layout.wg_t_wrap, contentW, 0.8f),
            R.id.wg_t,
            todayTitle,
            todayTitleSp,
            WFont.REGULAR,
        )
        ui.gap(col, 3)
        val todayValue = feedingScope.todayValue(snap)
        // The today value may shrink without a lower bound (min scale 0) to fit the full width.
        val fitSp = ui.fit(todayValue, WFont.MEDIUM, valueSp, contentW, 0f)
        ui.alignLeadingInk(
            ui.text(col, todayValue, fitSp, WFont.MEDIUM, { classicFootInk(it) }, R.layout.wg_t_tabular_wrap),
            R.id.wg_t,
            todayValue,
            fitSp,
            WFont.MEDIUM,
        )
        ui.space(col)
        root.setOnClickPendingIntent(android.R.id.background, ctx.open("home"))
        return root
    }

    /**
     * Shows the time since the last feed with a summary beneath. When shortcuts are available, a
     * fixed-width column of pill buttons sits on the right, each opening its own shortcut.
     */
    fun feedingShortcuts(ctx: CardCtx): RemoteViews {
        val snap = ctx.snap
        val feedingScope = ctx.config.feedingScope
        val shortcuts = FeedingShortcut.available(snap)
        val artwork = WidgetArtwork.FEEDING_SHORTCUTS.takeIf { ctx.ui.illustrated }
        // Fallback art is used only when there is no illustrated artwork and no shortcuts: wide on
        // medium cards, a corner piece otherwise.
        val artMode = if (artwork == null && shortcuts.isEmpty()) {
            if (ctx.ui.isMedium) ArtMode.WIDE else ArtMode.CORNER
        } else {
            ArtMode.NONE
        }
        val (root, col) = ctx.ui.root(CardTheme.FEED, artMode, artwork = artwork)
        val row = col.add(ctx.ui.box(R.layout.wg_row_fill))
        val left = row.add(ctx.ui.box(R.layout.wg_col_wfill))
        // Narrow applies only with artwork on cards under 330dp wide, and shrinks the buttons from
        // 112 to 80dp.
        val narrow = artwork != null && ctx.ui.widthDp < 330f
        val buttonW = if (narrow) 80f else 112f
        // With shortcuts, the text column loses the 12+1+12dp of gaps added before the buttons
        // plus the button width. Example: 320 − 25 − 112 = 183dp.
        val contentW = if (shortcuts.isEmpty()) {
            ctx.contentW
        } else {
            ctx.contentW - 12 - 1 - 12 - buttonW
        }
        // Under 90dp of content height, the name, title and gap all shrink.
        val compact = ctx.contentH < 90f
        val nameSp = if (compact) 10f else 11f
        val titleSp = if (compact) 12f else 15f
        val titleGap = if (compact) 2 else 4
        // Illustrated cards use 11sp for the summary. Plain cards use 15sp only when the card is
        // not small, not compact and has no shortcuts, and 13sp otherwise.
        val summarySp = when {
            ctx.ui.illustrated -> 11f
            !ctx.ui.isSmall && !compact && shortcuts.isEmpty() -> 15f
            else -> 13f
        }
        val summaryReserve = if (ctx.ui.illustrated) 6f else 0f
        val showName = snap.babyPrefix.isNotEmpty() && snap.babyName.isNotEmpty()
        if (showName) {
            ctx.ui.text(left, snap.babyName, nameSp, WFont.REGULAR, { shortcutSubInk(it) }, width = contentW, minScale = 0.8f)
            ctx.ui.gap(left, 2)
        }
        // On small cards without a name, the title line carries the gear, so it is narrowed by the
        // gear inset.
        val titleW = if (ctx.ui.isSmall && !showName) {
            contentW - ctx.ui.gearTextInsetDp()
        } else {
            contentW
        }
        if (ctx.ui.isSmall) {
            ctx.ui.alignGearToLine(ctx.ui.padTopDp, if (showName) nameSp else titleSp, WFont.REGULAR)
        }
        ctx.ui.text(
            left,
            "距上次${feedingScope.title}",
            titleSp,
            WFont.REGULAR,
            { shortcutInk(it) },
            width = titleW,
            minScale = 0.55f,
        )
        ctx.ui.gap(left, titleGap)
        val lastMs = feedingScope.lastTime(snap)
        // Large clock sizes apply only to cards that are not small and have no shortcuts. Themed
        // small cards get 15% more.
        val maxClockSp = WType.lastFeed(!ctx.ui.isSmall && shortcuts.isEmpty()) *
            (if (ctx.ui.themed && ctx.ui.isSmall) 1.15f else 1f)
        val nameH = if (showName) ctx.ui.lineH(nameSp, WFont.REGULAR) + 2f else 0f
        // Height left for the clock. The illustrated summary reserves 6dp more for its note tile.
        val room = ctx.contentH - nameH - ctx.ui.lineH(titleSp, WFont.REGULAR) - titleGap -
            ctx.ui.lineH(summarySp, WFont.REGULAR) - summaryReserve - 2f
        if (lastMs != null) {
            // The clock size comes from the remaining height, clamped between 18sp and the
            // maximum.
            val clockSp = (room / WidgetUi.lineRatio(WFont.MONO_BOLD, false)).coerceIn(18f, maxClockSp)
            ctx.ui.chrono(left, lastMs, clockSp, { shortcutBodyInk(it) }, width = contentW, minScale = 0.7f)
        } else {
            // The empty text is sized from the same room, clamped between 10 and 22sp.
            val emptySp = (room / WidgetUi.lineRatio(WFont.MEDIUM, true)).coerceIn(10f, 22f)
            ctx.ui.text(left, "还没有记录", emptySp, WFont.MEDIUM, { shortcutFootInk(it) }, width = contentW, minScale = 0.8f)
        }
        ctx.ui.space(left)
        feedingSummary(ctx, left, contentW, summarySp)
        if (shortcuts.isNotEmpty()) {
            ctx.ui.placeGearInCorner(2f, 2f)
            // These three gaps total the 25dp subtracted from contentW above, so changing one must
            // change both.
            ctx.ui.gap(row, 12)
            ctx.ui.gap(row, 1)
            ctx.ui.gap(row, 12)
            val buttons = row.add(ctx.ui.box(if (narrow) R.layout.wg_col_w80 else R.layout.wg_col_w112))
            shortcuts.forEachIndexed { i, shortcut ->
                if (i > 0) ctx.ui.gap(buttons, 8)
                val views = ctx.ui.inflate(R.layout.wg_shortcut)
                ctx.ui.bigPill(views, R.id.wg_btn_fill) { shortcutFeedColor(it) }
                val body = WNode(views, R.id.wg_btn_body)
                val badgeInk: (WidgetPalette) -> Int = if (ctx.ui.themed) {
                    { shortcutFeedTint(it) }
                } else {
                    { shortcutInkAlt(it) }
                }
                ctx.ui.badge(body, 18, "system.feed", badgeInk)
                ctx.ui.gap(body, 4)
                ctx.ui.text(
                    body,
                    shortcut.title(snap),
                    if (narrow) 12f else 14f,
                    WFont.MEDIUM,
                    { shortcutMainInk(it) },
                    R.layout.wg_t_wrap,
                    buttonW - 32f,
                    0.85f,
                )
                // Each button opens the app with the shortcut's raw value and carries its title as
                // the content description.
                views.setOnClickPendingIntent(R.id.wg_btn, ctx.open(shortcut.raw))
                views.setContentDescription(R.id.wg_btn, shortcut.title(snap))
                buttons.add(views)
            }
        }
        root.setOnClickPendingIntent(android.R.id.background, ctx.open("home"))
        return root
    }

    /**
     * Shows today's summary for the feeding scope, switching to the short form when the full text
     * would shrink below 65% of its size. Example: at 13sp, a fit under 8.45sp switches to the
     * short form. Illustrated cards render it as an info note.
     */
    private fun feedingSummary(
        ctx: CardCtx,
        node: WNode,
        maxW: Float,
        maxSp: Float,
        layout: Int = R.layout.wg_t,
    ) {
        val feedingScope = ctx.config.feedingScope
        val illustrated = ctx.ui.illustrated
        val sp = if (illustrated) 11f else maxSp
        // Illustrated notes use a fixed 11sp and are fitted 13dp narrower than the given width.
        val width = if (illustrated) maxW - 13f else maxW
        var line = ctx.ui.numeric(feedingScope.todaySummary(ctx.snap), WFont.REGULAR, WFont.MONO)
        var fitSp = ctx.ui.fit(line, WFont.REGULAR, sp, width, 0f)
        // Fall back to the short summary when the full one would shrink below 65%.
        if (fitSp < 0.65f * sp) {
            line = ctx.ui.numeric(feedingScope.todaySummary(ctx.snap, true), WFont.REGULAR, WFont.MONO)
            fitSp = ctx.ui.fit(line, WFont.REGULAR, sp, width, 0f)
        }
        if (illustrated) {
            ctx.ui.infoNote(node, line, fitSp, { it.ink }, { it.feedingInfoTile })
            return
        }
        ctx.ui.text(node, line, fitSp, WFont.REGULAR, { it.ink }, layout)
    }

    /**
     * Returns null unless both a last feed time and a kind exist and the kind is one of the three
     * handled. Breast feeds add side and duration; the other two kinds add millilitres. Zero or
     * missing amounts are left out.
     */
    private fun lastFeedLine(snap: WidgetSnap, nowMs: Long): String? {
        val refMs = snap.lastFeedRefMs ?: return null
        val kind = snap.lastFeedKind ?: return null
        val detail = when (kind) {
            "母乳" -> buildString {
                append("母乳")
                snap.lastFeedSide?.let { append(" "); append(it) }
                snap.lastFeedSeconds?.takeIf { it > 0 }?.let {
                    append(" "); append(WidgetSnap.durationText(it))
                }
            }

            "奶粉" ->
                "奶粉" + (snap.lastFeedML?.takeIf { it > 0 }?.let { " ${it}ml" } ?: "")

            "母乳瓶喂" ->
                "瓶喂" + (snap.lastFeedML?.takeIf { it > 0 }?.let { " ${it}ml" } ?: "")

            else -> return null
        }
        return "上次 ${clock(refMs, nowMs)} $detail"
    }

    /**
     * The identity part joins the name and age parts with " · ". The filter drops it when both are
     * missing, as well as any empty growth line.
     */
    private fun detailLines(snap: WidgetSnap, nowMs: Long, feedLine: String?): List<String> {
        val identity = buildList {
            if (snap.babyName.isNotEmpty()) {
                add(snap.babyName)
            }
            snap.babyBirthMs?.let { addAll(ageParts(it, nowMs, snap.birthDayOrdinalFromOne)) }
        }
        return listOfNotNull(identity.joinToString(" · "), snap.growthLine, feedLine)
            .filter { it.isNotEmpty() }
    }

    /**
     * Counts whole days between the start days, rounding the division by the day length in
     * milliseconds so a day that is an hour short or long still counts as one. A birth after today
     * gives zero days. Example: 40 days with one completed month gives the day text and "1月龄".
     */
    fun ageParts(birthMs: Long, nowMs: Long, ordinalFromOne: Boolean = false): List<String> {
        val birthDay = WidgetSnap.startOfDay(birthMs)
        val today = WidgetSnap.startOfDay(nowMs)
        if (today < birthDay) {
            return listOf("0天")
        }
        val days = Math.round((today - birthDay) / 8.64E7).toInt()
        val dayPart = daysText(days, ordinalFromOne)
        if (days == 0) {
            return listOf(dayPart)
        }
        val months = completedMonths(birthDay, today)
        if (months > 0) {
            return listOf(dayPart, "${months}月龄")
        }
        return listOf(dayPart)
    }

    /**
     * Returns null without a birth time. Under one month it shows only days. From 1 to 11 months
     * it shows months with days in parentheses, and from 12 months on, months alone.
     */
    fun ageText(birthMs: Long?, nowMs: Long, ordinalFromOne: Boolean = false): String? {
        if (birthMs == null) {
            return null
        }
        val birthDay = WidgetSnap.startOfDay(birthMs)
        val today = WidgetSnap.startOfDay(nowMs)
        if (today < birthDay) {
            return "0天"
        }
        val days = Math.round((today - birthDay) / 8.64E7).toInt()
        if (days == 0) {
            return daysText(0, ordinalFromOne)
        }
        val months = completedMonths(birthDay, today)
        if (months <= 0) {
            return daysText(days, ordinalFromOne)
        }
        if (months >= 12) {
            return "${months}月龄"
        }
        return "${months}月龄（${daysText(days, ordinalFromOne)}）"
    }

    /**
     * Ordinal counting starts at one, so the birth day itself is "第1天" rather than "0天".
     */
    fun daysText(days: Int, ordinalFromOne: Boolean): String {
        if (ordinalFromOne) {
            return "第${days + 1}天"
        }
        return "${days}天"
    }

    // Whole calendar months from fromMs up to toMs.
    private fun completedMonths(fromMs: Long, toMs: Long): Int {
        val start = Calendar.getInstance().apply { timeInMillis = fromMs }
        val end = Calendar.getInstance().apply { timeInMillis = toMs }
        // Raw month difference, then a probe corrects it when the day of month has not been
        // reached. Example: Jan 15 to Feb 10 gives 1, but Jan 15 plus one month is Feb 15, later
        // than Feb 10, so the result is 0.
        val months = (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12 +
            end.get(Calendar.MONTH) - start.get(Calendar.MONTH)
        val probe = Calendar.getInstance().apply {
            timeInMillis = fromMs
            add(Calendar.MONTH, months)
        }
        return if (probe.timeInMillis > toMs) months - 1 else months
    }

    /**
     * Locale.US keeps ASCII digits in the 24-hour "HH:mm" text whatever the device locale.
     */
    private fun clockOnly(ms: Long): String {
        val cal = Calendar.getInstance().apply { timeInMillis = ms }
        return String.format(Locale.US, "%02d:%02d", cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE))
    }

    /**
     * Same-day times show only "HH:mm". Yesterday gets a prefix, and anything older gets
     * "month/day HH:mm".
     */
    fun clock(ms: Long, nowMs: Long): String {
        val cal = Calendar.getInstance().apply { timeInMillis = ms }
        val hm = String.format(Locale.US, "%02d:%02d", cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE))
        val day = WidgetSnap.startOfDay(ms)
        val today = WidgetSnap.startOfDay(nowMs)
        if (day == today) {
            return hm
        }
        // Going back one hour from today's start lands in yesterday, so its start of day
        // identifies yesterday.
        if (WidgetSnap.startOfDay(today - 3600000) == day) {
            return "昨天 $hm"
        }
        return "${cal.get(Calendar.MONTH) + 1}/${cal.get(Calendar.DAY_OF_MONTH)} $hm"
    }

    /**
     * Today and any future day give "今天", one day back gives "昨天", and older days give the month
     * and day.
     */
    private fun dayText(ms: Long, nowMs: Long): String {
        val days = Math.round((WidgetSnap.startOfDay(nowMs) - WidgetSnap.startOfDay(ms)) / 8.64E7).toInt()
        if (days <= 0) {
            return "今天"
        }
        if (days == 1) {
            return "昨天"
        }
        val cal = Calendar.getInstance().apply { timeInMillis = ms }
        return "${cal.get(Calendar.MONTH) + 1} 月 ${cal.get(Calendar.DAY_OF_MONTH)} 日"
    }

    /**
     * Same-day or future items keep the given clock text. Yesterday gives "昨天", and older items
     * give the number of days ago.
     */
    private fun relativeDay(ms: Long, nowMs: Long, clockText: String): String {
        val days = Math.round((WidgetSnap.startOfDay(nowMs) - WidgetSnap.startOfDay(ms)) / 8.64E7).toInt()
        if (days <= 0) {
            return clockText
        }
        if (days == 1) {
            return "昨天"
        }
        return "$days 天前"
    }

    /**
     * Grows by 1dp per dp of content height above 99, capped at 4. Example: 101 gives 2, 99 or
     * less gives 0, 103 or more gives 4.
     */
    fun mediumTodaySummaryGap(contentH: Float): Int = (contentH - 99f).toInt().coerceIn(0, 4)

    // The colours of the cards, one per inline lambda, for the merged lambda class PaletteIntReader.
    @JvmStatic
    fun classicSubInk(palette: WidgetPalette): Int = palette.secondaryInk

    @JvmStatic
    fun classicFootInk(palette: WidgetPalette): Int = palette.ink

    @JvmStatic
    fun heroInkColor(palette: WidgetPalette): Int = palette.todayHeroInk

    @JvmStatic
    fun heroFeedColor(palette: WidgetPalette): Int = palette.feed

    @JvmStatic
    fun sleepColor(palette: WidgetPalette): Int = palette.sleep

    @JvmStatic
    fun burpColor(palette: WidgetPalette): Int = palette.burp

    /**
     * Same gray tone as the lighter story lines in todayGrayTone.
     */
    @JvmStatic
    fun heroGrayInk(palette: WidgetPalette): Int = palette.gray(0.55f)

    @JvmStatic
    fun heroTextInk(palette: WidgetPalette): Int = palette.todayHeroInk

    @JvmStatic
    fun heroBodyInk(palette: WidgetPalette): Int = palette.ink

    /**
     * Ignores the palette and returns white in every case.
     */
    @JvmStatic
    fun opaqueWhite(palette: WidgetPalette): Int = Color.WHITE

    @JvmStatic
    fun heroSubInk(palette: WidgetPalette): Int = palette.secondaryInk

    @JvmStatic
    fun recorderSubInk(palette: WidgetPalette): Int = palette.secondaryInk

    @JvmStatic
    fun recorderSecondaryInk(palette: WidgetPalette): Int = palette.secondaryInk

    @JvmStatic
    fun statTileColor(palette: WidgetPalette): Int = palette.todayStatTile

    @JvmStatic
    fun statLabelInk(palette: WidgetPalette): Int = palette.todayStatLabelInk

    @JvmStatic
    fun cellSubInk(palette: WidgetPalette): Int = palette.secondaryInk

    @JvmStatic
    fun cellMainInk(palette: WidgetPalette): Int = palette.ink

    @JvmStatic
    fun statValueInk(palette: WidgetPalette): Int = palette.todayStatValueInk

    @JvmStatic
    fun cellInk(palette: WidgetPalette): Int = palette.ink

    @JvmStatic
    fun shortcutSubInk(palette: WidgetPalette): Int = palette.secondaryInk

    @JvmStatic
    fun shortcutInk(palette: WidgetPalette): Int = palette.ink

    @JvmStatic
    fun shortcutBodyInk(palette: WidgetPalette): Int = palette.ink

    @JvmStatic
    fun shortcutFootInk(palette: WidgetPalette): Int = palette.ink

    @JvmStatic
    fun shortcutFeedColor(palette: WidgetPalette): Int = palette.feed

    @JvmStatic
    fun shortcutFeedTint(palette: WidgetPalette): Int = palette.feed

    @JvmStatic
    fun shortcutInkAlt(palette: WidgetPalette): Int = palette.ink

    @JvmStatic
    fun shortcutMainInk(palette: WidgetPalette): Int = palette.ink

    @JvmStatic
    fun recentInk(palette: WidgetPalette): Int = palette.ink

    @JvmStatic
    fun recentJournalAccent(palette: WidgetPalette): Int = palette.journalAccent

    @JvmStatic
    fun paletteInk(palette: WidgetPalette): Int = palette.secondaryInk

    /**
     * The current activity shown by the today card. Breast feeding wraps the live breast state;
     * sleep carries a nullable timer reference (null means paused) and its frozen seconds; burping
     * carries its start time; idle means none.
     */
    sealed interface Ongoing {
        data class Breast(val b: BreastLive) : Ongoing

        data class Burp(val start: Long) : Ongoing

        data object Idle : Ongoing

        data class Sleep(val timerRefMs: Long?, val frozenSeconds: Int) : Ongoing
    }
}
