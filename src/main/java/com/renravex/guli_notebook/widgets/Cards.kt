/*
 * Builds the RemoteViews for each widget card from a CardCtx, which supplies the data snapshot
 * (ctx.snap), the layout helper (ctx.ui), the content size and the intent factories ctx.act and
 * ctx.open. Each card builder first picks a variant from the card size (isMedium, isSmall,
 * cardHeightDp) and the art mode. It then gets the outer views and a body node from ui.root and
 * appends headers, a hero clock or value, flexible spaces and buttons in the order they appear on
 * screen. Hero font sizes come from ctx.contentH minus the heights of everything else the builder
 * adds. An estimate such as headerH, smallHead's return value or a fixed 32dp button row must
 * therefore change together with the view it stands for. Every card builder ends by setting a
 * click intent on the card background; its buttons either send actions through ctx.act or open
 * screens through ctx.open or WidgetIntents.
 */
package com.renravex.guli_notebook.widgets

import android.app.PendingIntent
import android.os.Build
import android.util.TypedValue
import android.widget.RemoteViews
import com.renravex.guli_notebook.R

/**
 * A stateless singleton. Each builder takes its CardCtx and returns a fresh RemoteViews tree built
 * from ctx.ui.root, so nothing carries over from one render to the next.
 */
internal object Cards {

    /**
     * Builds the breast-feeding card. Non-medium cards are handed to breastSmall at once. The rest
     * lays out a header, an optional state caption, the hero clock and a button row, and counts
     * every height added above the clock into the budget passed to timerSize.
     */
    fun breast(ctx: CardCtx): RemoteViews {
        if (!ctx.ui.isMedium) return breastSmall(ctx)

        // With side "左" and not paused this gives "哺乳中 · 左侧"; with a null side only "哺乳中" or "已暂停"
        // is returned.
        fun state(live: BreastLive): String =
            (if (live.isPaused) "已暂停" else "哺乳中") + (live.side?.let { " · ${it}侧" } ?: "")

        // The end and pause helpers both use the wg_btn_wfill layout, so they can share a row with
        // other buttons; withIcon only decides whether a drawable is attached.
        fun end(tint: (WidgetPalette) -> Int, withIcon: Boolean, row: WNode): RemoteViews =
            ctx.ui.button(row, "结束", tint, ctx.act("end", "breastEnd"),
                if (withIcon) R.drawable.wg_sym_stop_circle else null,
                layout = R.layout.wg_btn_wfill)

        // The label and icon follow isPaused, but both states send the same "breastPause" action,
        // so whichever code handles that action decides between pausing and resuming.
        fun pause(live: BreastLive, tint: (WidgetPalette) -> Int, withIcon: Boolean, row: WNode): RemoteViews =
            ctx.ui.button(row, if (live.isPaused) "继续" else "暂停", tint, ctx.act("pause", "breastPause"),
                if (withIcon) (if (live.isPaused) R.drawable.wg_sym_play_circle else R.drawable.wg_sym_pause_circle) else null,
                layout = R.layout.wg_btn_wfill)

        // Switching sides is sent as a "breastStart" action carrying the new side. The caller
        // picks the layout: wg_btn_wfill when the button shares a row, wg_btn when it sits on its
        // own line.
        fun switchSide(side: String, tint: (WidgetPalette) -> Int, withIcon: Boolean, parent: WNode, layout: Int): RemoteViews =
            ctx.ui.button(parent, "切${side}侧", tint, ctx.act("switch", "breastStart", side = side),
                if (withIcon) R.drawable.wg_sym_swap else null, false, layout)

        // ui.root returns a pair: first is the outer RemoteViews that is returned at the end,
        // second is the body node that every later view is added to.
        val root = ctx.ui.root(CardTheme.FEED, if (ctx.ui.isMedium) ArtMode.WIDE else ArtMode.CORNER)
        val views = root.first
        val b = root.second

        val snap = ctx.snap
        val breast = snap.breast
        val medium = ctx.ui.isMedium

        // When a session is live on a non-medium layout, the state takes the place of the total
        // and no today value is shown. In every other case the title is followed by today's breast
        // total, formatted by durationText from snap.breastSeconds.
        if (!medium && breast != null) {
            header(ctx, b, snap.babyPrefix + state(breast), null)
        } else {
            header(ctx, b, snap.babyPrefix + (if (medium) "母乳亲喂" else "亲喂"),
                WidgetSnap.durationText(snap.breastSeconds))
        }

        ctx.ui.space(b)

        // headUsed is the height already used above the clock: the header plus the 4dp gap. The
        // withToday flag equals the condition under which the header above was given a today
        // total, so the estimate matches the header that was drawn.
        var headUsed = headerH(ctx, medium || breast == null) + 4
        // On medium cards a live session shows its state as a caption under the header. The
        // caption height and the 2dp gap before it are added to headUsed, so the clock shrinks to
        // make room.
        if (breast != null && medium) {
            ctx.ui.gap(b, 2)
            caption(ctx, b, state(breast))
            headUsed += ctx.captionH + 2
        }
        ctx.ui.gap(b, 4)

        // Reserves room below the clock: 66 for the two stacked button lines of the non-medium
        // live layout, 32 for a single button row.
        val used = headUsed + (if (breast != null && !medium) 66f else 32f)
        // 空闲时若还放得下一行提示，给时钟多留 14dp
        val roomy = breast == null &&
            ctx.contentH - used - 14f - 2f >= ctx.ui.lineH(24f, WFont.MONO_BOLD)

        // When roomy, the clock's budget grows by 14, so its available height drops by 14dp. roomy
        // itself needs the height left after used, 14 and 2 to still hold a 24dp MONO_BOLD line.
        // For example, with contentH 160 and used 90, 160 - 90 - 14 - 2 = 54 must be at least that
        // line height.
        val hero = timerSize(ctx, WType.lastFeed(medium), if (roomy) used + 14f else used)
        // A live session ticks from timerRefMs with frozenSeconds for the paused case. When idle,
        // the clock shows the time since the last "母乳" record, or "还没有记录" when there is none.
        if (breast != null) {
            ctx.ui.liveClock(b, breast.timerRefMs, breast.frozenSeconds, hero, width = ctx.contentW)
        } else {
            ctx.ui.relative(b, snap.lastTime("母乳"), "还没有记录", hero, width = ctx.contentW)
        }
        ctx.ui.space(b)

        // One tint lambda is shared by every breast button here; it maps whatever palette the
        // button is drawn with to its feed colour.
        val sideBtn: (WidgetPalette) -> Int = { it.feed }
        if (breast != null) {
            // Any side other than "左", a null side included, makes "左" the switch target; only "左"
            // gives "右".
            val other = if (breast.side == "左") "右" else "左"
            // On medium cards switch, pause and end share one row with 6dp gaps and icons. The
            // other arrangement puts pause and end in a row, with the switch button on its own
            // line below; the 66dp reserve above pays for that second line.
            if (medium) {
                val row = b.add(ctx.ui.box(R.layout.wg_row))
                switchSide(other, sideBtn, medium, row, R.layout.wg_btn_wfill)
                ctx.ui.gap(row, 6)
                pause(breast, sideBtn, medium, row)
                ctx.ui.gap(row, 6)
                end(sideBtn, medium, row)
            } else {
                val split = b.add(ctx.ui.box(R.layout.wg_row))
                pause(breast, sideBtn, medium, split)
                ctx.ui.gap(split, 5)
                end(sideBtn, medium, split)
                ctx.ui.gap(b, 2)
                switchSide(other, sideBtn, medium, b, R.layout.wg_btn)
            }
        } else {
            // Idle: one start button per side. The side equal to snap.lastSide is flagged as last
            // and its content description says so; lastSide "右" gives "右侧，上次喂奶侧，开始哺乳" on the 右
            // button. Medium cards label the buttons "左侧"/"右侧" and add a play icon.
            val row = b.add(ctx.ui.box(R.layout.wg_row))
            listOf("左", "右").forEachIndexed { i, side ->
                if (i > 0) ctx.ui.gap(row, 6)
                val isLast = snap.lastSide == side
                ctx.ui.sideButton(row, if (medium) side + "侧" else side, sideBtn,
                    ctx.act("start-$side", "breastStart", side = side),
                    isLast,
                    if (medium) R.drawable.wg_sym_play_circle else null,
                    side + (if (isLast) "侧，上次喂奶侧，开始哺乳" else "侧，开始哺乳"),
                    !roomy)
            }
        }

        // The background gets the intent from WidgetIntents.deepBreast; each button keeps its own
        // action intent.
        views.setOnClickPendingIntent(android.R.id.background, WidgetIntents.deepBreast(ctx.context))
        return views
    }

    /**
     * Compact breast card. Cards under 145dp tall use 8dp top and bottom padding instead of 14.
     * The layout then splits on whether a session is live.
     */
    private fun breastSmall(ctx: CardCtx): RemoteViews {
        val ui = ctx.ui
        val tight = ui.cardHeightDp < 145f

        val root = ui.root(CardTheme.FEED, ArtMode.CORNER, 14f, if (tight) 8f else 14f,
            bottomPad = if (tight) 8f else 14f)
        val views = root.first
        val b = root.second

        val snap = ctx.snap
        val breast = snap.breast
        // In illustrated mode the buttons use the palette's breastSmallActionTint, otherwise its
        // feed colour (see breastSmallTint).
        val sideBtn: (WidgetPalette) -> Int = { breastSmallTint(ui, it) }

        if (breast != null) {
            val state = if (breast.isPaused) "已暂停" else "哺乳中"
            // Unlike the medium state() helper, no "侧" is appended, e.g. "哺乳中 · 左".
            val status = state + (breast.side?.let { " · $it" } ?: "")
            val bbHead = smallHead(ctx, b, snap.babyPrefix + "亲喂", status)
            ctx.ui.space(b)

            // The clock budget is the header height returned by smallHead plus 32 for the single
            // row of cells below.
            val hero = timerSize(ctx, WType.timer(false), bbHead + 32f)
            ctx.ui.liveClock(b, breast.timerRefMs, breast.frozenSeconds, hero, width = ctx.contentW)
            ctx.ui.space(b)

            val other = if (breast.side == "左") "右" else "左"
            val row = b.add(ctx.ui.box(R.layout.wg_row))
            // Each cell uses the tight wide-fill layout, and its text is then forced to 11dp after
            // button() returns, overriding the size button() set. Only the switch cell passes
            // isPrimary false.
            fun tightCell(label: String, intent: PendingIntent, isPrimary: Boolean) {
                ctx.ui.button(row, label, sideBtn, intent, null, isPrimary, R.layout.wg_btn_wfill_tight,
                    compact = ui.illustrated)
                    .setTextViewTextSize(R.id.wg_btn_text, TypedValue.COMPLEX_UNIT_DIP, 11f)
            }
            tightCell(if (breast.isPaused) "继续" else "暂停", ctx.act("pause", "breastPause"), true)
            ctx.ui.gap(row, 4)
            tightCell("结束", ctx.act("end", "breastEnd"), true)
            ctx.ui.gap(row, 4)
            tightCell("切$other", ctx.act("switch", "breastStart", side = other), false)
        } else {
            // Idle: the sub line shows today's total, run through numeric() for the digit font.
            val head = smallHead(ctx, b, snap.babyPrefix + "亲喂",
                ctx.ui.numeric("今日 " + WidgetSnap.durationText(snap.breastSeconds)))
            ui.space(b)

            // convo is both the gap handed to sideHintRow and part of the clock budget, along with
            // btnHeight. A tight card on API 31+ therefore reserves head + 28 + 10 below the
            // clock, and any other card head + 32 plus its convo.
            val convo = if (tight) 10 else 14
            // RemoteViews.setViewLayoutHeight exists only from API 31. The shorter 28dp button is
            // budgeted here and applied below under the same condition, so older versions keep 32
            // for both.
            val btnHeight = if (tight && Build.VERSION.SDK_INT >= 31) 28f else 32f
            val sp = timerSize(ctx, WType.timer(false), head + btnHeight + convo)
            ui.relative(b, snap.lastTime("母乳"), "还没有记录", sp, width = ctx.contentW)
            ui.space(b)

            // The hint row for the last-used side is placed above the two start buttons, spaced by
            // convo.
            ui.sideHintRow(b, convo, snap.lastSide)
            val row = b.add(ui.box(R.layout.wg_row))
            listOf("左", "右").forEachIndexed { i, side ->
                if (i > 0) ui.gap(row, 4)
                val cd = side + (if (snap.lastSide == side) "侧，上次喂奶侧，开始哺乳" else "侧，开始哺乳")
                val sbBtn = ui.button(row, side, sideBtn,
                    ctx.act("start-$side", "breastStart", side = side), null,
                    layout = R.layout.wg_btn_wfill,
                    contentDescription = cd,
                    compact = ui.illustrated)
                if (tight && Build.VERSION.SDK_INT >= 31) {
                    sbBtn.setViewLayoutHeight(R.id.wg_btn, btnHeight, TypedValue.COMPLEX_UNIT_DIP)
                }
            }
        }

        views.setOnClickPendingIntent(android.R.id.background, WidgetIntents.deepBreast(ctx.context))
        return views
    }

    /**
     * Draws a single line of secondary-ink text at 14dp that may shrink to 70% to fit the content
     * width. Callers budget its height as ctx.captionH when sizing the clock below it.
     */
    fun caption(ctx: CardCtx, node: WNode, text: String) {
        ctx.ui.text(node, text, 14f, WFont.MEDIUM, { it.secondaryInk },
            width = ctx.contentW, minScale = 0.7f)
    }

    /**
     * Draws a row with the prefixed title on the left and "N 次" on the right. The title size is
     * fitted into the width left after the count reserve. Returns the taller of the two line
     * heights, so callers can subtract the header from the card height.
     */
    private fun careHeader(ctx: CardCtx, node: WNode, title: String, count: Int): Float {
        val ui = ctx.ui
        val row = node.add(ui.box(R.layout.wg_row))
        val titleSize = if (ui.isSmall) 14f else 15f
        val countText = "$count 次"
        val shownTitle = ctx.snap.babyPrefix + title
        // 为右侧次数预留的宽度
        val countW = count.toString().length * 8f + 18f
        val titleFont = WFont.MEDIUM
        // With count 12, countW = 2 × 8 + 18 = 34, so the title must fit in contentW - 39 and may
        // shrink to 80% of titleSize.
        val fitted = ui.fit(shownTitle, titleFont, titleSize, ctx.contentW - countW - 5f, 0.8f)
        ui.text(row, shownTitle, fitted, titleFont, { it.ink }, R.layout.wg_t_wfill)
        ui.gap(row, 4)
        val countFont = WFont.REGULAR
        ui.text(row, ui.numeric(countText, countFont, WFont.MONO), 13f, countFont, { it.secondaryInk },
            R.layout.wg_t_wrap)
        // The count line is measured at its fixed 13dp, and the title at the fitted size actually
        // used.
        return Math.max(ui.lineH(fitted, titleFont), ui.lineH(13f, countFont))
    }

    /**
     * Draws the "距上次" caption and a clock counting up from last, sized to whatever the card has
     * left after the header, caption, gaps and button. With last null it writes only "还没有记录" and
     * returns without a clock, so nothing below depends on a timestamp.
     */
    private fun careTimer(ctx: CardCtx, node: WNode, last: Long?, headH: Float, width: Float, btnHeight: Float) {
        val ui = ctx.ui
        // Cards under 145dp tall get a 12dp caption and 2dp gaps instead of 13dp and 3/4dp.
        val tight = ui.cardHeightDp < 145f
        val captionSize = if (tight) 12f else 13f
        val topGap = if (tight) 2 else 3
        val clockGap = if (tight) 2 else 4
        ui.gap(node, topGap)
        if (last == null) {
            ui.text(node, "还没有记录", captionSize, WFont.REGULAR, { it.secondaryInk })
            return
        }
        val captionFont = WFont.REGULAR
        ui.alignLeadingInk(ui.text(node, "距上次", captionSize, captionFont, { it.secondaryInk }),
            R.id.wg_t, "距", captionSize, captionFont)
        ui.gap(node, clockGap)
        // used sums every other height in the column: the header, caption line, button, both gaps
        // and a further 4dp.
        val used = headH + ui.lineH(captionSize, captionFont) + btnHeight + topGap + clockGap + 4f
        val clockFont = WFont.MONO_BOLD
        // The cap is 26 on small cards and 35 otherwise, or the remaining height divided by the
        // unpadded MONO_BOLD line height per dp, whichever is smaller. If that result falls under
        // 14, the fit below still starts from 14.
        val maxSize = Math.min(if (ui.isSmall) 26f else 35f, (ctx.contentH - used) / ui.lineH(1f, clockFont, false))
        // A last time later than nowMs would give a negative count; clamping to 0 keeps
        // widestLabel and shown from seeing one.
        var elapsed = (ui.nowMs - last) / 1000
        if (elapsed < 0L) elapsed = 0L
        // The size is measured against the widest label this elapsed time can produce, so the
        // clock does not overflow as it ticks; it may shrink to 55% to fit the width.
        val clockSize = ui.fit(WidgetClock.widestLabel(elapsed, coarseHost = ui.coarseClock), clockFont,
            if (maxSize < 14f) 14f else maxSize, width, 0.55f)
        // The leading-ink alignment targets wg_c, the chronometer view, when the clock is not
        // coarse and last is not in the future, and wg_t otherwise. The sample string is the label
        // shown right now.
        ui.alignLeadingInk(ui.chrono(node, last, clockSize, { it.ink }),
            if (!ui.coarseClock && last <= ui.nowMs) R.id.wg_c else R.id.wg_t,
            WidgetClock.shown(elapsed, coarseHost = ui.coarseClock), clockSize, clockFont)
        ui.gap(node, 2)
    }

    /** 该列可能显示的最宽时钟文字，数字统一换成 8，用于测量字号。 */
    private fun columnClockSample(ctx: CardCtx, action: QuickTrioAction): String {
        // Starting from "88:88" means no sample is shorter than five characters. For a ticking
        // clock the label 900 seconds later is also tried, so a label that grows within that time
        // is measured at its longer length. A frozen clock uses its frozen label only. The longest
        // label wins, and every digit becomes 8: "1:05:30" is returned as "8:88:88".
        var widest = "88:88"
        for ((seconds, ticking) in trioClockSeconds(ctx, action)) {
            val labels = if (ticking) {
                listOf(seconds, seconds + 900L).map {
                    WidgetClock.shown(it, coarseHost = ctx.ui.coarseClock)
                }
            } else {
                listOf(WidgetClock.frozen(seconds.toInt(), ctx.ui.coarseClock))
            }
            for (label in labels) {
                if (label.length > widest.length) widest = label
            }
        }
        return widest.map { if (it.isDigit()) '8' else it }.joinToString("")
    }

    /**
     * Builds the diaper card: a header with today's count, the since-last clock, then three log
     * buttons. Cards under 125dp tall get 12dp side padding instead of 17. In illustrated mode the
     * clock may use only 67% of the content width.
     */
    fun diaperCombo(ctx: CardCtx): RemoteViews {
        val ui = ctx.ui
        val hPad = if (ui.cardHeightDp < 125f) 12f else 17f
        val root = ui.root(CardTheme.DIAPER, hPad = hPad)
        val views = root.first
        val b = root.second

        val snap = ctx.snap
        val headH = careHeader(ctx, b, "换尿片", snap.count("换尿片"))
        val clockW = if (ui.illustrated) ctx.contentW * 0.67f else ctx.contentW
        // The 32 passed as the button height matches the button row added below.
        careTimer(ctx, b, snap.lastTime("换尿片"), headH, clockW, 32f)

        ui.space(b)

        val row = b.add(ui.box(R.layout.wg_row))
        val ink: (WidgetPalette) -> Int = { diaperComboInk(ui, it) }
        val art = if (!ui.illustrated) null else R.drawable.wg_shape_illustrated_button
        // Each pair gives a label and a kind. The kind forms both the action id and the action
        // name, e.g. "diaper-both" for the "便+尿" button.
        listOf("尿尿" to "pee", "便便" to "poop", "便+尿" to "both").forEachIndexed { i, p ->
            if (i > 0) ui.gap(row, 7)
            val (label, kind) = p
            ui.button(row, label, ink,
                ctx.act("diaper-$kind", "diaper-$kind"), null,
                layout = R.layout.wg_btn_wfill, backgroundRes = art)
        }

        views.setOnClickPendingIntent(android.R.id.background, WidgetIntents.openApp(ctx.context))
        return views
    }

    /**
     * Medium formula card; other sizes go to smallFormula. Cards under 128dp tall count as thin
     * and get smaller padding, text and, on API 31+, buttons.
     */
    fun formula(ctx: CardCtx): RemoteViews {
        if (!ctx.ui.isMedium) return smallFormula(ctx)
        val ui = ctx.ui
        val snap = ctx.snap
        val thin = ui.cardHeightDp < 128f
        val illustrated = ui.illustrated

        // has is true when snap.formulaML is above zero. It picks the recorded or empty artwork
        // and, in illustrated mode, the quick button's background.
        val has = snap.formulaML > 0
        val artwork = if (!illustrated) null
        else if (has) WidgetArtwork.FORMULA_RECORDED_MEDIUM else WidgetArtwork.FORMULA_EMPTY_MEDIUM
        val root = ui.root(CardTheme.FEED, hPad = if (thin) 8f else 14f, artwork = artwork)
        val views = root.first
        var b = root.second

        // In illustrated mode the body is swapped for a content box inside a filling row, followed
        // by a flexible space. All later views go into that box, and contentW below shrinks to 57%
        // of the width to match.
        if (illustrated) {
            val row = b.add(ui.box(R.layout.wg_row_fill))
            b = row.add(ui.box(R.layout.wg_formula_medium_content))
            ui.space(row)
        }

        val contentW = ctx.contentW * (if (illustrated) 0.57f else 1f)
        val last = snap.lastTime("奶粉")
        // The 3dp indent applies only when a clock follows. The title, the "距上次" caption and the
        // summary all get the same left padding, so their text lines up.
        val indent = if (last == null) 0f else 3f

        val titleInk: (WidgetPalette) -> Int = { it.ink }
        val emptyInk: (WidgetPalette) -> Int = { it.secondaryInk }
        val summarySize = if (thin) 11f else 12f
        val sdk = Build.VERSION.SDK_INT
        val btnH = if (sdk >= 31 && thin) 26f else 32f
        val titleSize = if (thin) 12f else 14f
        val shownTitle = snap.babyPrefix + "奶粉"
        val titleFont = WFont.BOLD
        ui.text(b, shownTitle, titleSize, titleFont, titleInk, width = contentW - indent, minScale = 0.75f)
            .setViewPadding(R.id.wg_t, ui.px(indent), 0, 0, 0)
        ui.gap(b, 4)
        if (last != null) {
            val titleH = ui.lineH(titleSize, titleFont)
            // used counts two summary-size lines (the clock caption and the summary), the title
            // plus its 4dp gap, the button and 6 more. The remaining height over the unpadded BOLD
            // ratio is clamped to 16..40, so a result of 12 becomes 16 and one of 55 becomes 40.
            val used = ui.lineH(summarySize, WFont.MEDIUM) * 2 + (titleH + 4) + btnH + 6f
            val clockSize = ((ctx.contentH - used) / ui.lineH(1f, titleFont, false)).coerceIn(16f, 40f)
            formulaClock(ui, b, last, clockSize, summarySize, contentW, indent)
        } else {
            ui.text(b, "还没有记录", 17f, WFont.MEDIUM, emptyInk, width = contentW, minScale = 0.7f)
        }
        formulaSummary(ctx, b, summarySize, contentW, indent)
        ui.gap(b, 4)

        ui.space(b)
        // The same open intent drives the "改量" button and the card background.
        val open = ctx.open("formula")
        val quickRow = b.add(ui.box(R.layout.wg_row))
        // Only illustrated cards override the button background and ink, taking the palette's
        // formula button values. The background also depends on whether anything has been
        // recorded.
        val background: ((WidgetPalette) -> Int)? =
            if (illustrated) ({ palette: WidgetPalette -> formulaButtonBackground(has, palette) }) else null
        val ink: (WidgetPalette) -> Int =
            if (illustrated) ({ palette: WidgetPalette -> palette.formulaButtonInk }) else titleInk
        val label = "记 ${ctx.quickML} ml"
        val quick = ctx.act("formula-big", "formula", ctx.quickML)
        // 62 covers the 54dp adjust button and its 6dp gap, and the quick button never drops below
        // 40. With contentW 142.5 it gets 80.5.
        val quickW = (contentW - 62f).coerceAtLeast(40f)
        val big = ui.button(quickRow, label, { it.feed }, quick, null,
            layout = R.layout.wg_btn_wfill,
            contentDescription = "记录奶粉 ${ctx.quickML} 毫升",
            width = quickW,
            background = background,
            ink = ink)
        ui.gap(quickRow, 6)
        val adjust = ui.button(quickRow, "改量", { it.feed }, open, null, false,
            R.layout.wg_btn_wrap, "修改本次奶量", 54f)

        // Button heights can only be changed on API 31+; below that both buttons keep their
        // layout's height.
        if (sdk >= 31) {
            for (view in listOf(big, adjust)) {
                view.setViewLayoutHeight(R.id.wg_btn, btnH, TypedValue.COMPLEX_UNIT_DIP)
            }
        }

        views.setOnClickPendingIntent(android.R.id.background, open)
        return views
    }

    /**
     * Adds a column holding the "距上次" caption, indented like the title, and a system chronometer
     * counting from last. The chronometer starts at the given size and may shrink to 40% to fit
     * the width.
     */
    private fun formulaClock(
        ui: WidgetUi,
        b: WNode,
        last: Long,
        size: Float,
        captionSize: Float,
        width: Float,
        indent: Float,
    ) {
        val col = b.add(ui.box(R.layout.wg_col))
        ui.text(col, "距上次", captionSize, WFont.REGULAR, { it.secondaryInk }, R.layout.wg_formula_clock_caption)
            .setViewPadding(R.id.wg_t, ui.px(indent), 0, 0, 0)
        ui.chrono(col, last, size, { it.ink }, R.layout.wg_chrono_sys,
            width = width, minScale = 0.4f, font = WFont.BOLD)
    }

    /**
     * Writes "今日 N 次 · M ml" from count("奶粉") and formulaML, with digits in MONO. The width is
     * reduced by the indent so the padded text still fits the column.
     */
    private fun formulaSummary(ctx: CardCtx, b: WNode, size: Float, width: Float, indent: Float) {
        val ui = ctx.ui
        ui.text(b,
            ui.numeric("今日 ${ctx.snap.count("奶粉")} 次 · ${ctx.snap.formulaML} ml", digitFont = WFont.MONO),
            size, WFont.MEDIUM, { it.secondaryInk }, R.layout.wg_formula_clock_summary, width - indent, 0.7f)
            .setViewPadding(R.id.wg_t, ui.px(indent), 0, 0, 0)
    }

    /**
     * Shown for a WidgetUnavailableReason: the reason's guideTitle, three numbered steps, and a
     * background tap that uses WidgetConfigActivity.reconfigureIntent for this appWidgetId. Small
     * cards leave out the logo, so the title gets the full width; other sizes keep 38 for it.
     */
    fun guide(ctx: CardCtx, reason: WidgetUnavailableReason): RemoteViews {
        val root = ctx.ui.root(CardTheme.BRAND)
        val views = root.first
        val b = root.second

        val small = ctx.ui.isSmall
        val row = b.add(ctx.ui.box(R.layout.wg_row_top))
        ctx.ui.text(row, reason.guideTitle, if (small) 18f else 22f, WFont.BOLD, { it.ink },
            R.layout.wg_t_wfill, ctx.contentW - (if (small) 0f else 38f), 0.8f)
        if (!small) {
            ctx.ui.gap(row, 8)
            row.add(ctx.ui.inflate(R.layout.wg_logo))
        }
        ctx.ui.gap(b, if (!small) 10 else 8)

        val steps = listOf("点一下这张卡片", "重新选择宝宝", "点「完成」保存")
        // Each step is built from two runs: "N. " in MONO_BOLD and the step text in MEDIUM, both
        // with a null middle field. Steps after the first are separated by 5dp on small cards and
        // 7dp otherwise.
        steps.forEachIndexed { index, step ->
            if (index > 0) ctx.ui.gap(b, if (small) 5 else 7)
            val number = index + 1
            val line = ctx.ui.mixed(listOf(
                Triple("$number. ", null, WFont.MONO_BOLD),
                Triple(step, null, WFont.MEDIUM),
            ))
            ctx.ui.text(b, line, if (small) 12f else 14f, WFont.REGULAR, { it.secondaryInk },
                width = ctx.contentW, minScale = 0.8f)
        }
        views.setOnClickPendingIntent(android.R.id.background,
            WidgetConfigActivity.reconfigureIntent(ctx.context, ctx.appWidgetId))
        return views
    }

    /**
     * Draws one of three header layouts. With corner or mark art, the title sits above "今日 X";
     * with wide art they share a row; otherwise the title fills the row and the bare total, with
     * no "今日", sits at the right. A null today leaves the total out in every layout.
     */
    fun header(
        ctx: CardCtx,
        node: WNode,
        title: String,
        today: String?,
        todayInk: (WidgetPalette) -> Int = { it.secondaryInk },
    ) {
        // Themed cards always draw the total in secondaryInk, ignoring the todayInk a caller
        // passes.
        val ink: (WidgetPalette) -> Int =
            if (ctx.ui.themed) ({ palette: WidgetPalette -> palette.secondaryInk }) else todayInk
        if (ctx.ui.cornerArt || ctx.ui.markArt) {
            val col = node.add(ctx.ui.box(R.layout.wg_col))
            ctx.ui.text(col, title, 16f, WFont.BOLD, { it.ink }, width = ctx.contentW, minScale = 0.55f)
            if (today != null) {
                ctx.ui.gap(col, 2)
                ctx.ui.text(col, ctx.ui.numeric("今日 $today"), 13f, WFont.REGULAR, ink,
                    width = ctx.contentW, minScale = 0.55f)
            }
        } else if (ctx.ui.wideArt) {
            val row = node.add(ctx.ui.box(R.layout.wg_row))
            ctx.ui.text(row, title, 16f, WFont.BOLD, { it.ink }, R.layout.wg_t_wrap)
            if (today != null) {
                ctx.ui.gap(row, 8)
                ctx.ui.text(row, ctx.ui.numeric("今日 $today"), 13f, WFont.REGULAR, ink, R.layout.wg_t_shrink)
            }
        } else {
            val row = node.add(ctx.ui.box(R.layout.wg_row))
            ctx.ui.text(row, title, 15f, WFont.MEDIUM, { it.ink }, R.layout.wg_t_wfill)
            if (today != null) {
                ctx.ui.gap(row, 2)
                ctx.ui.text(row, ctx.ui.numeric(today), 13f, WFont.REGULAR, ink, R.layout.wg_t_wrap)
            }
        }
    }

    /**
     * Must mirror header's choice of layout, and withToday should equal today != null in the
     * matching header call. The stacked branch adds the 13dp line and its 2dp gap. The wide branch
     * counts only the title, since the total sits beside it. The plain branch takes the taller of
     * the title and the total.
     */
    fun headerH(ctx: CardCtx, withToday: Boolean): Float {
        if (ctx.ui.cornerArt || ctx.ui.markArt) {
            return ctx.ui.lineH(16f, WFont.BOLD) +
                (if (withToday) ctx.ui.lineH(13f, WFont.REGULAR) + 2f else 0f)
        }
        if (ctx.ui.wideArt) {
            return ctx.ui.lineH(16f, WFont.BOLD)
        }
        return Math.max(ctx.ui.lineH(15f, WFont.MEDIUM),
            if (withToday) ctx.ui.lineH(13f, WFont.MONO_BOLD) else 0f)
    }

    /**
     * Builds one half of the two-column poop/pee card: a header with today's count in the item
     * tint, a "上次" caption, a relative clock and a log button. Only the column given withPrefix
     * carries the baby prefix.
     */
    private fun pairColumn(ctx: CardCtx, node: WNode, item: QuickRecordItem, withPrefix: Boolean) {
        val snap = ctx.snap
        val col = node.add(ctx.ui.box(R.layout.wg_col_wfill))
        ctx.contentW
        val tint: (WidgetPalette) -> Int = { pairItemTint(item, it) }
        header(ctx, col, (if (withPrefix) snap.babyPrefix else "") + item.title,
            "${snap.count(item.kindKey)} 次", tint)
        ctx.ui.gap(col, 2)
        ctx.ui.space(col)
        caption(ctx, col, "上次")
        ctx.ui.gap(col, 4)
        val timer = WType.timer(true)
        // The clock budget is the caption, the header with its 2dp gap, the 4dp gap and 32 for the
        // button.
        val headUsed = headerH(ctx, true) + 2
        val hero = timerSize(ctx, timer, ctx.captionH + headUsed + 4 + 32f)
        ctx.ui.relative(col, snap.lastTime(item.kindKey), "还没有记录", hero, width = ctx.contentW)
        ctx.ui.space(col)
        // Every item other than POOP maps to "pee", which serves as both the id suffix and the
        // action name.
        val kind = if (item == QuickRecordItem.POOP) "poop" else "pee"
        ctx.ui.button(col, "记一次", tint, ctx.act("pair-$kind", kind))
    }

    /**
     * Adds the action buttons for one item. Items that log an amount get a quick button plus an
     * adjust button; items that run a timer get a start or stop toggle; the others get a single
     * log or open button.
     */
    private fun recordActions(
        ctx: CardCtx,
        node: WNode,
        item: QuickRecordItem,
        tint: (WidgetPalette) -> Int,
        sideBySide: Boolean = false,
    ) {
        // 一键记录按钮 + 改量按钮；中号卡并排或上下排列
        fun withAdjust(label: String, quick: PendingIntent, adjust: PendingIntent) {
            // On non-medium cards only the quick button is drawn and the adjust intent goes
            // unused.
            if (!ctx.ui.isMedium) {
                ctx.ui.button(node, label, tint, quick)
                return
            }
            // Side by side: the quick button fills the row and "改量…" wraps its text at the end.
            if (sideBySide) {
                val row = node.add(ctx.ui.box(R.layout.wg_row))
                ctx.ui.button(row, label, tint, quick, layout = R.layout.wg_btn_wfill)
                ctx.ui.gap(row, 6)
                ctx.ui.button(row, "改量…", tint, adjust, null, false, R.layout.wg_btn_wrap)
                return
            }
            ctx.ui.button(node, label, tint, quick)
            ctx.ui.gap(node, 5)
            ctx.ui.button(node, "改量…", tint, adjust, null, false)
        }

        val snap = ctx.snap
        // Choices per item: FORMULA logs quickML; PUMP only opens its screen; BREAST_BOTTLE logs
        // quickML when bottle feeding is enabled and otherwise links to enable it; SLEEP and BURP
        // toggle on whether a start time exists; BREAST shows two start buttons when idle and one
        // end button during a session.
        when (item) {
            QuickRecordItem.FORMULA ->
                withAdjust("记 ${ctx.quickML} ml",
                    ctx.act("formula", "formula", ctx.quickML),
                    WidgetIntents.deepFormula(ctx.context))
            QuickRecordItem.PUMP ->
                ctx.ui.button(node, "去记录", tint, WidgetIntents.deepPump(ctx.context),
                    R.drawable.wg_sym_arrow_circle)
            QuickRecordItem.BREAST_BOTTLE -> {
                if (snap.breastBottleEnabled) {
                    withAdjust("记 ${ctx.quickML} ml",
                        ctx.act("bottle", "breastBottle", ctx.quickML),
                        WidgetIntents.deepBreastBottle(ctx.context))
                } else {
                    ctx.ui.button(node, "去开启瓶喂", tint, WidgetIntents.deepBreastBottle(ctx.context),
                        R.drawable.wg_sym_arrow_circle)
                }
            }
            QuickRecordItem.SLEEP -> {
                if (snap.sleepStartMs == null) {
                    ctx.ui.button(node, "记入睡", tint, ctx.act("sleep-on", "sleepOn"), R.drawable.wg_sym_moon)
                } else {
                    ctx.ui.button(node, "醒来了", tint, ctx.act("sleep-off", "sleepOff"), R.drawable.wg_sym_sun)
                }
            }
            QuickRecordItem.BURP -> {
                // The label, action id, action name and icon all follow burpStartMs. Compact
                // sizing is used only for small illustrated cards.
                val running = snap.burpStartMs != null
                ctx.ui.button(node, if (running) "结束拍嗝" else "开始拍嗝", tint,
                    ctx.act(if (running) "burp-off" else "burp-on", if (running) "burpOff" else "burpOn"),
                    if (running) R.drawable.wg_sym_stop_circle else R.drawable.wg_sym_play_circle,
                    compact = ctx.ui.isSmall && ctx.ui.illustrated)
            }
            QuickRecordItem.BREAST -> {
                if (snap.breast == null) {
                    val row = node.add(ctx.ui.box(R.layout.wg_row))
                    ctx.ui.button(row, "左", tint, ctx.act("start-左", "breastStart", side = "左"), null,
                        layout = R.layout.wg_btn_wfill, contentDescription = "左侧，开始哺乳")
                    ctx.ui.gap(row, 6)
                    ctx.ui.button(row, "右", tint, ctx.act("start-右", "breastStart", side = "右"), null,
                        layout = R.layout.wg_btn_wfill, contentDescription = "右侧，开始哺乳")
                } else {
                    ctx.ui.button(node, "结束哺乳", tint, ctx.act("end", "breastEnd"), R.drawable.wg_sym_stop_circle)
                }
            }
            QuickRecordItem.POOP ->
                ctx.ui.button(node, "记一次", tint, ctx.act("poop", "poop"))
            QuickRecordItem.PEE ->
                ctx.ui.button(node, "记一次", tint, ctx.act("pee", "pee"))
            QuickRecordItem.DIAPER ->
                ctx.ui.button(node, "记一次", tint, ctx.act("diaper", "diaper"))
        }
    }

    /**
     * On non-medium cards the BREAST title is shortened to "亲喂". The today value comes from
     * recordToday and may be null, which leaves the total out of the header.
     */
    private fun recordHeader(
        ctx: CardCtx,
        b: WNode,
        item: QuickRecordItem,
        sub: (WidgetPalette) -> Int,
    ) {
        val title = if (!ctx.ui.isMedium && item == QuickRecordItem.BREAST) "亲喂" else item.title
        header(ctx, b, ctx.snap.babyPrefix + title, recordToday(ctx, item), sub)
    }

    /**
     * Draws the labelled status block. headUsed is the height the caller has already spent, and
     * the hero size is derived from it, with a larger base size on medium cards.
     */
    private fun recordStatus(
        ctx: CardCtx,
        b: WNode,
        item: QuickRecordItem,
        width: Float,
        headUsed: Float,
    ) {
        val snap = ctx.snap
        val hero = timerSize(ctx, WType.timer(ctx.ui.isMedium), headUsed)
        when (item) {
            QuickRecordItem.FORMULA -> {
                recordStatusLabel(ctx, b, "一键记录") {
                    recordStatusHero(ctx, b, hero, width, "${ctx.quickML} ml")
                }
            }
            QuickRecordItem.PUMP -> {
                val pump = snap.pump
                if (pump != null) {
                    recordStatusLabel(ctx, b, if (pump.isPaused) "吸奶已暂停" else "吸奶中") {
                        pumpLiveStatus(ctx, b, pump, hero, width)
                    }
                } else {
                    recordStatusLast(ctx, b, snap, item, hero, width)
                }
            }
            QuickRecordItem.BREAST_BOTTLE -> {
                if (snap.breastBottleEnabled) {
                    recordStatusLabel(ctx, b, "今日瓶喂") {
                        breastBottleStatus(ctx, b, snap, hero, width)
                    }
                } else {
                    recordStatusLast(ctx, b, snap, item, hero, width)
                }
            }
            QuickRecordItem.SLEEP -> {
                if (snap.sleepStartMs != null) {
                    // Sleep is shown as paused whenever sleepPausedSeconds is set, even though the
                    // clock below is still drawn with liveClock.
                    recordStatusLabel(ctx, b, if (snap.sleepPausedSeconds == null) "睡眠中" else "已暂停") {
                        sleepLiveStatus(ctx, b, snap, hero, width)
                    }
                } else {
                    recordStatusLabel(ctx, b, "已醒") {
                        lastSleepStatus(ctx, b, snap, hero, width)
                    }
                }
            }
            QuickRecordItem.BURP -> {
                if (snap.burpStartMs != null) {
                    recordStatusLabel(ctx, b, "拍嗝中") {
                        burpLiveStatus(ctx, b, snap, hero, width)
                    }
                } else {
                    recordStatusLast(ctx, b, snap, item, hero, width)
                }
            }
            QuickRecordItem.BREAST -> {
                val breast = snap.breast
                if (breast != null) {
                    val st = if (!breast.isPaused) "哺乳中" else "已暂停"
                    recordStatusLabel(ctx, b, st + (breast.side?.let { " · $it" } ?: "")) {
                        breastLiveStatus(ctx, b, breast, hero, width)
                    }
                } else {
                    recordStatusLast(ctx, b, snap, item, hero, width)
                }
            }
            // The plain log items, and the idle states above, fall back to "上次" with a relative
            // clock.
            QuickRecordItem.POOP, QuickRecordItem.PEE, QuickRecordItem.DIAPER -> {
                recordStatusLast(ctx, b, snap, item, hero, width)
            }
        }
    }

    // The status lines of recordStatus, one per state, for the merged lambda classes.
    @JvmStatic
    fun pumpLiveStatus(ctx: CardCtx, b: WNode, pump: PumpLive, hero: Float, width: Float): Any =
        ctx.ui.liveClock(b, pump.timerRefMs, pump.frozenSeconds, hero, width = width)

    /**
     * Today's bottle volume is shown at hero size instead of a clock.
     */
    @JvmStatic
    fun breastBottleStatus(ctx: CardCtx, b: WNode, snap: WidgetSnap, hero: Float, width: Float): Any =
        recordStatusHero(ctx, b, hero, width, "${snap.breastBottleML} ml")

    /**
     * The sleep clock ticks from sleepTimerRefMs, with sleepFrozenSeconds used for the paused
     * case.
     */
    @JvmStatic
    fun sleepLiveStatus(ctx: CardCtx, b: WNode, snap: WidgetSnap, hero: Float, width: Float): Any =
        ctx.ui.liveClock(b, snap.sleepTimerRefMs, snap.sleepFrozenSeconds, hero, width = width)

    @JvmStatic
    fun lastSleepStatus(ctx: CardCtx, b: WNode, snap: WidgetSnap, hero: Float, width: Float): Any =
        ctx.ui.relative(b, snap.lastTime("睡眠"), "还没有记录", hero, width = width)

    /**
     * The burp timer has no frozen value, so 0 is passed.
     */
    @JvmStatic
    fun burpLiveStatus(ctx: CardCtx, b: WNode, snap: WidgetSnap, hero: Float, width: Float): Any =
        ctx.ui.liveClock(b, snap.burpStartMs, 0, hero, width = width)

    @JvmStatic
    fun breastLiveStatus(ctx: CardCtx, b: WNode, breast: BreastLive, hero: Float, width: Float): Any =
        ctx.ui.liveClock(b, breast.timerRefMs, breast.frozenSeconds, hero, width = width)

    // Tints and the side-hint row of the cards, for the merged lambda classes.
    @JvmStatic
    fun breastSmallTint(ui: WidgetUi, palette: WidgetPalette): Int =
        if (ui.illustrated) palette.breastSmallActionTint else palette.feed

    /**
     * In illustrated mode the diaper buttons use the palette's careInk, otherwise its diaper
     * colour.
     */
    @JvmStatic
    fun diaperComboInk(ui: WidgetUi, palette: WidgetPalette): Int = if (ui.illustrated) palette.careInk else palette.diaper

    /**
     * pairItemTint, quickRecordItemTint, singleItemTint and trioItemTint all return
     * palette.item(item) for now, so changing one card's tint means editing only its own function.
     */
    @JvmStatic
    fun pairItemTint(item: QuickRecordItem, palette: WidgetPalette): Int = palette.item(item)

    @JvmStatic
    fun quickRecordItemTint(item: QuickRecordItem, palette: WidgetPalette): Int = palette.item(item)

    @JvmStatic
    fun singleItemTint(item: QuickRecordItem, palette: WidgetPalette): Int = palette.item(item)

    @JvmStatic
    fun trioItemTint(item: QuickRecordItem, palette: WidgetPalette): Int = palette.item(item)

    /**
     * The background comes from the palette by column index, so each trio column can differ.
     */
    @JvmStatic
    fun trioButtonBackground(index: Int, palette: WidgetPalette): Int = palette.trioButtonBackground(index)

    @JvmStatic
    fun formulaButtonBackground(active: Boolean, palette: WidgetPalette): Int = palette.formulaButtonBackground(active)

    /**
     * Used by trioColumn's 母乳 branch in place of the plain gap before the side buttons; the hint
     * row is spaced by buttonGap.
     */
    @JvmStatic
    fun trioSideHint(ctx: CardCtx, node: WNode, buttonGap: Int, snap: WidgetSnap): Any {
        ctx.ui.sideHintRow(node, buttonGap, snap.lastSide)
        return Unit
    }

    /**
     * Draws a value such as "120 ml" in MONO_BOLD at hero size, shrinking to 60% to fit the width.
     */
    private fun recordStatusHero(
        ctx: CardCtx,
        b: WNode,
        hero: Float,
        width: Float,
        text: String,
    ): RemoteViews =
        ctx.ui.text(b, text, hero, WFont.MONO_BOLD, { it.ink }, width = width, minScale = 0.6f)

    /**
     * Draws the caption, then a 2dp gap, then runs content, which puts the label above the value
     * it describes.
     */
    private fun recordStatusLabel(
        ctx: CardCtx,
        b: WNode,
        text: String,
        content: () -> Unit,
    ) {
        caption(ctx, b, text)
        ctx.ui.gap(b, 2)
        content()
    }

    /**
     * The idle fallback: "上次" over the time since the last record of item.kindKey, or "还没有记录".
     */
    private fun recordStatusLast(
        ctx: CardCtx,
        b: WNode,
        snap: WidgetSnap,
        item: QuickRecordItem,
        heroSize: Float,
        width: Float,
    ) {
        recordStatusLabel(ctx, b, "上次") {
            ctx.ui.relative(b, snap.lastTime(item.kindKey), "还没有记录", heroSize, width = width)
        }
    }

    /**
     * Returns the total shown in the header, or null to leave it out. On corner, wide or mark
     * layouts with bottle feeding enabled, null is returned because recordStatus already shows
     * breastBottleML under "今日瓶喂". DIAPER uses snap.diaperCount rather than count(kindKey);
     * quickRecord also uses the null test as hasDesc.
     */
    private fun recordToday(ctx: CardCtx, item: QuickRecordItem): String? {
        val snap = ctx.snap
        if ((ctx.ui.cornerArt || ctx.ui.wideArt || ctx.ui.markArt) &&
            item == QuickRecordItem.BREAST_BOTTLE && snap.breastBottleEnabled
        ) {
            return null
        }
        return when (item) {
            QuickRecordItem.FORMULA -> "${snap.formulaML} ml"
            QuickRecordItem.PUMP -> "${snap.pumpCountToday} 次"
            QuickRecordItem.BREAST_BOTTLE -> "${snap.breastBottleML} ml"
            QuickRecordItem.SLEEP -> WidgetSnap.durationText(snap.sleepSeconds)
            QuickRecordItem.BREAST -> WidgetSnap.durationText(snap.breastSeconds)
            QuickRecordItem.DIAPER -> "${snap.diaperCount} 次"
            else -> "${snap.count(item.kindKey)} 次"
        }
    }

    /**
     * Compact sleep card: a header whose subtitle gives the state, the hero clock, and one toggle
     * button.
     */
    private fun sleepSmall(ctx: CardCtx): RemoteViews {
        val root = ctx.ui.root(CardTheme.SLEEP, ArtMode.CORNER)
        val views = root.first
        val b = root.second

        val snap = ctx.snap
        // Sleeping is decided by sleepStartMs alone; sleepPausedSeconds only changes the subtitle
        // between paused and running.
        val sleeping = snap.sleepStartMs != null
        val subtitle = if (sleeping) {
            if (snap.sleepPausedSeconds != null) "已暂停" else "睡眠中"
        } else {
            "已醒"
        }
        val head = smallHead(ctx, b, snap.babyPrefix + "睡眠", subtitle)
        ctx.ui.space(b)

        // The clock budget is the header height plus 32 for the single button.
        val heroSize = timerSize(ctx, WType.timer(false), head + 32f)
        if (sleeping) {
            ctx.ui.liveClock(b, snap.sleepTimerRefMs, snap.sleepFrozenSeconds, heroSize, width = ctx.contentW)
        } else {
            ctx.ui.relative(b, snap.lastTime("睡眠"), "还没有记录", heroSize, width = ctx.contentW)
        }

        ctx.ui.space(b)

        if (sleeping) {
            ctx.ui.button(b, "醒来了", { it.sleep }, ctx.act("sleep-off", "sleepOff"), R.drawable.wg_sym_sun)
        } else {
            ctx.ui.button(b, "记入睡", { it.sleep }, ctx.act("sleep-on", "sleepOn"), R.drawable.wg_sym_moon)
        }

        views.setOnClickPendingIntent(android.R.id.background, WidgetIntents.openApp(ctx.context))
        return views
    }

    /**
     * Small formula card whose padding scales with the card. hPad is 10% of the width clamped to
     * 9..18, so 150 gives 15 and 200 gives 18. vPad is 8.5% of the height clamped to 6..14, so 120
     * gives 10.2. Cards under 140dp tall use smaller text.
     */
    private fun smallFormula(ctx: CardCtx): RemoteViews {
        val ui = ctx.ui
        val snap = ctx.snap
        val h = ui.cardHeightDp
        val tight = h < 140f

        val hPad = (ui.widthDp * 0.1f).coerceIn(9f, 18f)
        val vPad = (0.085f * h).coerceIn(6f, 14f)
        val root = ui.root(CardTheme.FEED, hPad = hPad, topPad = vPad, bottomPad = vPad)
        val views = root.first
        val b = root.second
        if (ui.illustrated) {
            ui.showArtwork(views, WidgetArtwork.FORMULA_TOP, WidgetArtworkScale.CROP)
        }

        val last = snap.lastTime("奶粉")

        val topPad = if (last == null) 0f else 3f
        val titleSize = if (tight) 14f else 16f
        val summarySize = if (tight) 11f else 12f
        val sdk = Build.VERSION.SDK_INT
        // On API 31+ the button is 19.6% of the card height clamped to 23..32, so 120 gives 23.52
        // and 180 gives 32; older versions use 32 because the height can't be changed there.
        val btnHeight = if (sdk >= 31) (h * 0.196f).coerceIn(23f, 32f) else 32f
        val inkBtn: (WidgetPalette) -> Int = { it.ink }
        val inkG2: (WidgetPalette) -> Int = { it.secondaryInk }

        val shownTitle = snap.babyPrefix + "奶粉"
        val titleFont = WFont.BOLD
        // The title is limited to 67% of the width in illustrated mode, and the indent is
        // subtracted so the padded text still fits.
        ui.text(b, shownTitle, titleSize, titleFont, inkBtn,
            width = ctx.contentW * (if (ui.illustrated) 0.67f else 1f) - topPad,
            minScale = 0.65f)
            .setViewPadding(R.id.wg_t, ui.px(topPad), 0, 0, 0)
        ui.gap(b, 4)

        if (last != null) {
            val titleH = ui.lineH(titleSize, titleFont)
            // used counts two summary lines, the title plus its 4dp gap, the button and 8 more.
            // The clock is clamped to 16..34, a lower ceiling than the medium card's 40.
            val used = 2 * ui.lineH(summarySize, WFont.MEDIUM) + (titleH + 4) + btnHeight + 8f
            val heroSize = ((ctx.contentH - used) / ui.lineH(1f, titleFont, false)).coerceIn(16f, 34f)
            formulaClock(ui, b, last, heroSize, summarySize, ctx.contentW, topPad)
        } else {
            ui.text(b, "还没有记录", if (tight) 14f else 17f, WFont.MEDIUM, inkG2,
                width = ctx.contentW, minScale = 0.7f)
        }

        formulaSummary(ctx, b, summarySize, ctx.contentW, topPad)
        ui.gap(b, 4)
        ui.space(b)

        // As on the medium card, illustrated mode takes the button background from
        // formulaButtonBackground, which depends on whether formulaML is above zero.
        val art2: ((WidgetPalette) -> Int)? =
            if (ui.illustrated) ({ palette: WidgetPalette -> formulaButtonBackground(snap.formulaML > 0, palette) }) else null
        val ink2: (WidgetPalette) -> Int =
            if (ui.illustrated) ({ palette: WidgetPalette -> palette.formulaButtonInk }) else inkBtn
        val label = "记 ${ctx.quickML} ml"
        val quick = ctx.act("formula", "formula", ctx.quickML)
        val contentW = ctx.contentW
        val description = "记录${ctx.quickML} 毫升奶粉"
        val button = ui.button(b, label, { it.feed }, quick, null,
            contentDescription = description,
            width = contentW,
            background = art2,
            ink = ink2)
        if (sdk >= 31) {
            button.setViewLayoutHeight(R.id.wg_btn, btnHeight, TypedValue.COMPLEX_UNIT_DIP)
        }
        views.setOnClickPendingIntent(android.R.id.background, ctx.open("formula"))
        return views
    }

    /**
     * Draws the title and an optional subtitle for small cards and returns their combined height
     * for the caller's clock budget. Configurable cards keep 22 for the gear, with the title never
     * narrower than 48, and align the gear to the title line.
     */
    fun smallHead(
        ctx: CardCtx,
        b: WNode,
        title: String,
        sub: CharSequence,
    ): Float {
        // 可配置的卡片右上角有齿轮，标题需让出位置
        val titleW = if (ctx.kind.configurable.isNotEmpty()) {
            (ctx.contentW - 22f).coerceAtLeast(48f)
        } else {
            ctx.contentW
        }
        val ui = ctx.ui
        val widest = ctx.snap.babyPrefix + "母乳瓶喂"
        val t1 = WFont.BOLD
        // The size is the smaller of two fits: the prefixed sample "母乳瓶喂" at full width, and the
        // real title at titleW. If the sample fits at 15 and the title at 16, the title renders at
        // 15, so small cards with the same prefix share a title size.
        val size = Math.min(ui.fit(widest, t1, 16f, ctx.contentW, 0.8f),
            ctx.ui.fit(title, t1, 16f, titleW, 0.8f))
        if (ctx.kind.configurable.isNotEmpty()) {
            ctx.ui.alignGearToLine(ctx.ui.padTopDp, size, t1)
        }
        val col = b.add(ctx.ui.box(R.layout.wg_col))
        ctx.ui.text(col, title, size, t1, { it.ink })
        // An empty subtitle adds neither a view nor height to the returned value.
        if (sub.isNotEmpty()) {
            ctx.ui.gap(col, 2)
            ctx.ui.text(col, sub, 13f, WFont.REGULAR, { it.secondaryInk },
                width = ctx.contentW, minScale = 0.8f)
        }
        return ctx.ui.lineH(size, t1) +
            (if (sub.isNotEmpty()) ctx.ui.lineH(13f, WFont.REGULAR) + 2f else 0f)
    }

    /**
     * Body of a small quick-record card: header, flexible space, hero, space, actions. The hero
     * budget is the header plus 32 for one button row. The side-by-side flag has no effect here,
     * because withAdjust returns early on non-medium cards.
     */
    private fun smallQuick(
        ctx: CardCtx,
        b: WNode,
        item: QuickRecordItem,
        tint: (WidgetPalette) -> Int,
    ) {
        val head = smallHead(ctx, b,
            ctx.snap.babyPrefix + (if (item == QuickRecordItem.BREAST) "亲喂" else item.title),
            smallQuickSubtitle(ctx, item))
        ctx.ui.space(b)
        smallQuickHero(ctx, b, item, head + 32f)
        ctx.ui.space(b)
        recordActions(ctx, b, item, tint, true)
    }

    /**
     * Chooses the hero for each item. FORMULA shows the quick amount instead of a clock. Live
     * pump, sleep, burp and breast sessions tick. The idle states fall back to the time since the
     * last record; SLEEP and BREAST read the keys "睡眠" and "母乳" rather than item.kindKey.
     */
    private fun smallQuickHero(
        ctx: CardCtx,
        b: WNode,
        item: QuickRecordItem,
        headUsed: Float,
    ) {
        val snap = ctx.snap
        val hero = timerSize(ctx, WType.timer(false), headUsed)
        val width = ctx.contentW
        when (item) {
            QuickRecordItem.FORMULA -> {
                ctx.ui.text(b, "${ctx.quickML} ml", hero, WFont.MONO_BOLD, { it.ink },
                    width = width, minScale = 0.6f)
            }
            QuickRecordItem.PUMP -> {
                val pump = snap.pump
                if (pump != null) {
                    ctx.ui.liveClock(b, pump.timerRefMs, pump.frozenSeconds, hero, width = width)
                } else {
                    smallQuickHeroClock(ctx, b, snap, hero, width, item.kindKey)
                }
            }
            QuickRecordItem.BREAST_BOTTLE -> {
                smallQuickHeroClock(ctx, b, snap, hero, width, item.kindKey)
            }
            QuickRecordItem.SLEEP -> {
                if (snap.sleepStartMs != null) {
                    ctx.ui.liveClock(b, snap.sleepTimerRefMs, snap.sleepFrozenSeconds, hero, width = width)
                } else {
                    smallQuickHeroClock(ctx, b, snap, hero, width, "睡眠")
                }
            }
            // A burp card with no record at all shows a 15dp "还没有记录" instead of the hero-sized
            // placeholder from relative.
            QuickRecordItem.BURP -> {
                if (snap.burpStartMs != null) {
                    ctx.ui.liveClock(b, snap.burpStartMs, 0, hero, width = width)
                } else if (snap.lastTime(item.kindKey) == null) {
                    ctx.ui.text(b, "还没有记录", 15f, WFont.MEDIUM, { it.secondaryInk },
                        width = width, minScale = 0.7f)
                } else {
                    smallQuickHeroClock(ctx, b, snap, hero, width, item.kindKey)
                }
            }
            QuickRecordItem.BREAST -> {
                val breast = snap.breast
                if (breast != null) {
                    ctx.ui.liveClock(b, breast.timerRefMs, breast.frozenSeconds, hero, width = width)
                } else {
                    smallQuickHeroClock(ctx, b, snap, hero, width, "母乳")
                }
            }
            QuickRecordItem.POOP, QuickRecordItem.PEE, QuickRecordItem.DIAPER -> {
                smallQuickHeroClock(ctx, b, snap, hero, width, item.kindKey)
            }
        }
    }

    private fun smallQuickHeroClock(
        ctx: CardCtx,
        b: WNode,
        snap: WidgetSnap,
        hero: Float,
        width: Float,
        kindKey: String,
    ): RemoteViews =
        ctx.ui.relative(b, snap.lastTime(kindKey), "还没有记录", hero, width = width)

    /**
     * Returns the subtitle for each item: a live state when a session runs, otherwise today's
     * total. Amounts and counts go through numeric, while plain state words are returned as they
     * are.
     */
    private fun smallQuickSubtitle(ctx: CardCtx, item: QuickRecordItem): CharSequence {
        val snap = ctx.snap
        return when (item) {
            QuickRecordItem.FORMULA -> ctx.ui.numeric("今日 ${snap.formulaML} ml")
            QuickRecordItem.PUMP -> {
                val pump = snap.pump
                when {
                    pump == null -> smallQuickSubtitleTodayCount(ctx, snap.pumpCountToday)
                    pump.isPaused -> "吸奶已暂停"
                    else -> "吸奶中"
                }
            }
            // With bottle feeding disabled the subtitle reads "未开启" instead of a volume.
            QuickRecordItem.BREAST_BOTTLE -> if (snap.breastBottleEnabled)
                ctx.ui.numeric("今日 ${snap.breastBottleML} ml") else "未开启"
            QuickRecordItem.SLEEP -> {
                if (snap.sleepStartMs != null) {
                    if (snap.sleepPausedSeconds != null) "已暂停" else "睡眠中"
                } else {
                    "已醒"
                }
            }
            QuickRecordItem.BURP -> {
                if (snap.burpStartMs != null) "拍嗝中"
                else smallQuickSubtitleTodayCount(ctx, snap.count(item.kindKey))
            }
            QuickRecordItem.BREAST -> {
                val breast = snap.breast
                if (breast != null) {
                    val state = if (!breast.isPaused) "哺乳中" else "已暂停"
                    state + (breast.side?.let { " · $it" } ?: "")
                } else {
                    ctx.ui.numeric("今日 " + WidgetSnap.durationText(snap.breastSeconds))
                }
            }
            QuickRecordItem.POOP, QuickRecordItem.PEE ->
                smallQuickSubtitleTodayCount(ctx, snap.count(item.kindKey))
            QuickRecordItem.DIAPER -> smallQuickSubtitleTodayCount(ctx, snap.diaperCount)
        }
    }

    private fun smallQuickSubtitleTodayCount(ctx: CardCtx, n: Int): CharSequence =
        ctx.ui.numeric("今日 $n 次")

    /** 该操作列要显示的时长（秒），以及时钟是否仍在走。 */
    private fun trioClockSeconds(ctx: CardCtx, action: QuickTrioAction): List<Pair<Long, Boolean>> {
        val snap = ctx.snap
        val nowMs = ctx.ui.nowMs

        // No start time gives an empty list, so the column adds no sample. Otherwise the entry
        // always ticks, and a future time is clamped to 0: with nowMs 10_000 and fromMs 4_500 it
        // gives 5 seconds.
        fun elapsed(fromMs: Long?): List<Pair<Long, Boolean>> {
            if (fromMs == null) return emptyList()
            val seconds = (nowMs - fromMs) / 1000
            return listOf((if (seconds < 0L) 0L else seconds) to true)
        }

        when (action) {
            QuickTrioAction.FEED, QuickTrioAction.BREAST -> {
                val breast = snap.breast
                val breastOnly = action == QuickTrioAction.BREAST
                // A running session with a timer reference ticks from it; a session without one
                // counts as paused and is measured at its frozen seconds, not ticking.
                if (breast != null && breast.timerRefMs != null) {
                    return elapsed(breast.timerRefMs)
                }
                if (breast != null) {
                    return listOf(breast.frozenSeconds.toLong().coerceAtLeast(0L) to false)
                }
                // Checked case by case, only a FEED column whose defaultFeedsFormula is true
                // measures from the last "奶粉" record. Every other idle case ends at "母乳", which
                // matches trioColumn showing "奶粉" only in that same case.
                if (snap.defaultFeedsFormula != null &&
                    (!breastOnly || snap.defaultFeedsFormula != true)
                ) {
                    if (!breastOnly && snap.defaultFeedsFormula == true) {
                        return elapsed(snap.lastTime("奶粉"))
                    }
                    return elapsed(snap.lastTime("母乳"))
                }
                return elapsed(snap.lastTime("母乳"))
            }
            QuickTrioAction.DIAPER -> return elapsed(snap.lastTime("换尿片"))
            QuickTrioAction.SLEEP -> {
                // Sleep paused → frozen seconds; sleeping → sleepTimerRefMs; awake → time since
                // the last "睡眠" record.
                if (snap.sleepStartMs != null && snap.sleepPausedSeconds != null) {
                    return listOf(snap.sleepFrozenSeconds.toLong().coerceAtLeast(0L) to false)
                }
                if (snap.sleepStartMs != null) {
                    return elapsed(snap.sleepTimerRefMs)
                }
                return elapsed(snap.lastTime("睡眠"))
            }
            QuickTrioAction.BURP -> {
                if (snap.burpStartMs != null) {
                    return elapsed(snap.burpStartMs)
                }
                return elapsed(snap.lastTime("拍嗝"))
            }
            else -> return elapsed(snap.lastTime(action.item.kindKey))
        }
    }

    /**
     * Builds one trio column: an optional badge, a title, a clock in a fixed-height slot, a gap or
     * hint row, then the buttons. The content depends on the action and the live state. idPrefix
     * makes every action id in this column distinct from the same action in another column, e.g.
     * "t1-diaper".
     */
    private fun trioColumn(
        ctx: CardCtx,
        node: WNode,
        action: QuickTrioAction,
        titlePrefix: String,
        width: Float,
        idPrefix: String,
        badgeSize: Int,
        clockSize: Float,
        slotH: Int,
        buttonGap: Int,
        background: ((WidgetPalette) -> Int)?,
    ) {
        val snap = ctx.snap
        // 时钟槽按需创建，固定高度让三列对齐
        val clockSlot: WNode by lazy {
            val slot = node.add(ctx.ui.box(R.layout.wg_clock_slot))
            if (Build.VERSION.SDK_INT >= 31) {
                slot.views.setViewLayoutHeight(R.id.wg_box, slotH.toFloat(), TypedValue.COMPLEX_UNIT_DIP)
            }
            slot
        }

        // The badge and its 2dp gap appear only when badgeSize is above zero; trioSpacing's last
        // fallback passes 0. Illustrated titles use their own layout and may shrink to 70%.
        fun head(iconKey: String, title: String, badgeTint: (WidgetPalette) -> Int) {
            if (badgeSize > 0) {
                ctx.ui.badge(node, badgeSize, iconKey, badgeTint)
                ctx.ui.gap(node, 2)
            }
            val layout = if (ctx.ui.illustrated) R.layout.wg_t_trio_illustrated_title else R.layout.wg_t_center
            ctx.ui.text(node, title, 14f, WFont.MEDIUM, { it.ink }, layout, width,
                if (ctx.ui.illustrated) 0.7f else 1f)
            ctx.ui.gap(node, 2)
        }

        // A non-null baseMs gives a ticking chronometer. With only frozenSeconds a static label
        // from WidgetClock.frozen is shown, which is what a paused breast session with no timer
        // reference gets. With neither, relative draws "还没记过" in the slot.
        fun drawClock(baseMs: Long?, frozenSeconds: Int? = null) {
            if (baseMs != null) {
                ctx.ui.chrono(clockSlot, baseMs, clockSize, { it.ink }, R.layout.wg_chrono_trio)
                return
            }
            if (frozenSeconds != null) {
                ctx.ui.text(clockSlot, WidgetClock.frozen(frozenSeconds, ctx.ui.coarseClock), clockSize,
                    WFont.REGULAR, { it.ink }, R.layout.wg_t_trio_clock)
                return
            }
            ctx.ui.relative(clockSlot, null, "还没记过", clockSize, true, width = width)
        }

        fun lastText(kindKey: String) {
            drawClock(snap.lastTime(kindKey))
        }

        // Trio buttons are always compact with the trio shape. In illustrated mode they are 6
        // narrower than the column, and the per-column background lambda is passed along.
        fun btn(
            label: String,
            tint: (WidgetPalette) -> Int,
            intent: PendingIntent,
            parent: WNode = node,
            layout: Int = R.layout.wg_btn,
            desc: String? = null,
        ): RemoteViews =
            ctx.ui.button(parent, label, tint, intent, null,
                layout = layout,
                contentDescription = desc,
                width = if (ctx.ui.illustrated) width - 6f else width,
                compact = true,
                background = background,
                backgroundRes = R.drawable.wg_shape_trio_btn)

        fun actionGap() {
            ctx.ui.gap(node, buttonGap)
        }

        // When a lambda is passed as above, it replaces the default actionGap; the buttons follow
        // in either case.
        fun pinButtons(above: (() -> Unit)? = null, buttons: () -> Unit) {
            if (above != null) above() else actionGap()
            buttons()
        }

        val feedTint: (WidgetPalette) -> Int = { it.feed }
        when (action) {
            QuickTrioAction.FEED, QuickTrioAction.BREAST -> {
                val breastOnly = action == QuickTrioAction.BREAST
                val breast = snap.breast
                // Branch order matters. A live session wins first. Next, a null default, or a
                // BREAST column whose default is formula, gets a generic "喂奶" column that opens
                // the app. A FEED column with a formula default gets the quick formula button. The
                // else branch, reached only when defaultFeedsFormula is false, gets the two side
                // buttons.
                when {
                    breast != null -> {
                        head("system.feed", titlePrefix + (if (breast.isPaused) "已暂停" else "哺乳中"), feedTint)
                        drawClock(breast.timerRefMs, breast.frozenSeconds)
                        pinButtons {
                            btn("结束", feedTint, ctx.act("$idPrefix-end", "breastEnd"))
                        }
                    }
                    snap.defaultFeedsFormula == null ||
                        (breastOnly && snap.defaultFeedsFormula == true) -> {
                        head("system.feed", titlePrefix + "喂奶", feedTint)
                        lastText("母乳")
                        pinButtons {
                            btn("去记录", feedTint, WidgetIntents.openApp(ctx.context))
                        }
                    }
                    !breastOnly && snap.defaultFeedsFormula == true -> {
                        head("system.feed", titlePrefix + "奶粉", feedTint)
                        lastText("奶粉")
                        pinButtons {
                            btn("记 ${ctx.quickML} ml", feedTint,
                                ctx.act("$idPrefix-formula", "formula", ctx.quickML))
                        }
                    }
                    else -> {
                        head("system.feed", titlePrefix + "母乳", feedTint)
                        lastText("母乳")
                        pinButtons({ trioSideHint(ctx, node, buttonGap, snap) }) {
                            val row = node.add(ctx.ui.box(R.layout.wg_row))
                            listOf("左", "右").forEachIndexed { i, side ->
                                if (i > 0) ctx.ui.gap(row, 4)
                                val desc = if (snap.lastSide == side) side + "侧，上次喂奶侧，开始哺乳"
                                else side + "侧，开始哺乳"
                                btn(side, feedTint,
                                    ctx.act("$idPrefix-start-$side", "breastStart", side = side),
                                    row, R.layout.wg_btn_side, desc)
                            }
                        }
                    }
                }
            }
            QuickTrioAction.DIAPER -> {
                head("system.diaper", titlePrefix + "换尿片", { it.diaper })
                lastText("换尿片")
                pinButtons {
                    btn("记一次", { it.diaper }, ctx.act("$idPrefix-diaper", "diaper"))
                }
            }
            QuickTrioAction.SLEEP -> {
                val sleeping = snap.sleepStartMs != null
                // The title is "睡眠中" while sleeping, "已醒" once any sleep exists, and a plain "睡眠"
                // when nothing has been recorded.
                val state = if (sleeping) "睡眠中"
                else if (snap.lastTime("睡眠") != null) "已醒" else "睡眠"
                head("system.sleep", titlePrefix + state, { it.sleep })
                if (sleeping) {
                    drawClock(snap.sleepTimerRefMs, snap.sleepFrozenSeconds)
                } else {
                    lastText("睡眠")
                }
                pinButtons {
                    if (sleeping) {
                        btn("醒来", { it.sleep }, ctx.act("$idPrefix-sleep-off", "sleepOff"))
                    } else {
                        btn("入睡", { it.sleep }, ctx.act("$idPrefix-sleep-on", "sleepOn"))
                    }
                }
            }
            else -> {
                val item = action.item
                val tint: (WidgetPalette) -> Int = { trioItemTint(item, it) }
                head(item.iconKey, titlePrefix + item.title, tint)
                // Only a running burp shows a live clock; every other item, and idle burp, shows
                // the time since its last record.
                if (action == QuickTrioAction.BURP && snap.burpStartMs != null) {
                    drawClock(snap.burpStartMs)
                } else {
                    lastText(item.kindKey)
                }
                pinButtons {
                    when (action) {
                        QuickTrioAction.BURP -> {
                            if (snap.burpStartMs == null) {
                                btn("开始", tint, ctx.act("$idPrefix-burp-on", "burpOn"))
                            } else {
                                btn("结束", tint, ctx.act("$idPrefix-burp-off", "burpOff"))
                            }
                        }
                        QuickTrioAction.POOP ->
                            btn("记一次", tint, ctx.act("$idPrefix-poop", "poop"))
                        QuickTrioAction.PEE ->
                            btn("记一次", tint, ctx.act("$idPrefix-pee", "pee"))
                        QuickTrioAction.FORMULA -> {
                            // When feedingMethodRaw is "母乳", the formula button opens the formula
                            // screen instead of logging quickML at once.
                            if (snap.feedingMethodRaw == "母乳") {
                                btn("去记录", tint, ctx.open("formula"))
                            } else {
                                btn("记 ${ctx.quickML} ml", tint,
                                    ctx.act("$idPrefix-formula", "formula", ctx.quickML))
                            }
                        }
                        QuickTrioAction.BREAST_BOTTLE -> {
                            // Quick bottle logging needs bottle feeding enabled and a default that
                            // is not formula; otherwise the button opens the bottle screen.
                            if (snap.breastBottleEnabled && snap.defaultFeedsFormula != true) {
                                btn("记 ${ctx.quickML} ml", tint,
                                    ctx.act("$idPrefix-bottle", "breastBottle", ctx.quickML))
                            } else {
                                btn("去记录", tint, ctx.open("breastBottle"))
                            }
                        }
                        QuickTrioAction.PUMP ->
                            btn("去记录", tint, ctx.open("pump"))
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Builds the three-action card from ctx.config.trio. It chooses the spacing for the card
     * height, fits each column's clock to its widest possible label, then draws the columns
     * separated by half-dp gaps. Illustrated cards choose their artwork by whether sleep is
     * running.
     */
    fun quickTrio(ctx: CardCtx): RemoteViews {
        val illustrated = ctx.ui.illustrated
        val artwork = if (!illustrated) null
        else if (ctx.snap.sleepStartMs != null) WidgetArtwork.TRIO_SLEEP else WidgetArtwork.TRIO_AWAKE

        val root = ctx.ui.root(hPad = if (illustrated) 10f else 16f,
            topPad = 4f, artwork = artwork, bottomPad = 4f)
        val views = root.first
        val b = root.second.add(ctx.ui.box(R.layout.wg_row_fill))

        // In illustrated mode a flexible space comes before the columns, and the width below is
        // divided by four rather than three.
        if (illustrated) ctx.ui.space(b)

        val contentW = ctx.contentW
        val gapW: Float
        val colCount: Float
        if (illustrated) {
            gapW = contentW - 2f
            colCount = 4f
        } else {
            gapW = contentW - 1f
            colCount = 3f
        }
        // With contentW 300 and no illustration, colW = 299 / 3 - 8 ≈ 91.7; illustrated, it is 298
        // / 4 - 8 = 66.5.
        val colW = gapW / colCount - 8f

        // The clock is capped at 19 or at what fits the slot's height.
        val labelH = if (illustrated) 20f else ctx.ui.lineH(14f, WFont.MEDIUM)
        val sp = trioSpacing(ctx.contentH, labelH)
        val badgeSize = sp.first
        val slotH = sp.second
        var buttonGap = sp.third
        val clockMax = Math.min(19f, slotH / WidgetUi.lineRatio(WFont.BOLD, false))

        // One clock size per column, in trio order, so clockSp[index] below belongs to the same
        // column.
        val clockSp = ctx.config.trio.map { action ->
            ctx.ui.fitTabularClockSize(clockMax, colW, columnClockSample(ctx, action))
        }
        // 各列时钟都偏小时，按钮间距也收紧
        if (clockSp.all { it < 18f }) buttonGap = Math.min(buttonGap, 10)

        ctx.config.trio.forEachIndexed { index, action ->
            val art: ((WidgetPalette) -> Int)? =
                if (illustrated) ({ palette: WidgetPalette -> trioButtonBackground(index, palette) }) else null
            // Columns after the first are preceded by a half-dp gap, and their ids run "t0", "t1",
            // "t2".
            if (index > 0) ctx.ui.halfDpGap(b)
            val col = b.add(ctx.ui.box(R.layout.wg_col_wfill_cc))
            trioColumn(ctx, col, action, "", colW, "t$index", badgeSize, clockSp[index], slotH, buttonGap, art)
        }

        views.setOnClickPendingIntent(android.R.id.background, WidgetIntents.openApp(ctx.context))
        return views
    }

    /**
     * Builds the single-item quick card in one of four arrangements. A medium POOP or PEE card
     * shows both items side by side. A medium card without wide art gets a status column plus a
     * 132-wide action column. Non-medium cards use smallQuick. A medium card with wide art stacks
     * everything.
     */
    fun quickRecord(ctx: CardCtx, item: QuickRecordItem): RemoteViews {
        val medium = ctx.ui.isMedium
        val pair = medium && (item == QuickRecordItem.POOP || item == QuickRecordItem.PEE)
        val theme = CardTheme.of(item)
        val art = when {
            pair -> ArtMode.MARK
            medium && theme.wide != null -> ArtMode.WIDE
            else -> ArtMode.CORNER
        }

        val root = ctx.ui.root(theme, art)
        val views = root.first
        val b = root.second

        val sub: (WidgetPalette) -> Int = { quickRecordItemTint(item, it) }
        // hasDesc is whether the header carries a total; it keeps headerH consistent with what
        // recordHeader draws.
        val hasDesc = recordToday(ctx, item) != null
        when {
            pair -> {
                val row = b.add(ctx.ui.box(R.layout.wg_row_fill))
                pairColumn(ctx, row, QuickRecordItem.POOP, true)
                ctx.ui.gap(row, 12)
                ctx.ui.halfDpGap(row)
                ctx.ui.gap(row, 12)
                pairColumn(ctx, row, QuickRecordItem.PEE, false)
            }
            medium && !ctx.ui.wideArt -> {
                val row = b.add(ctx.ui.box(R.layout.wg_row_fill))
                val col = row.add(ctx.ui.box(R.layout.wg_col_wfill))
                // The status column width leaves out the 12dp gap and the 132-wide action column.
                val colW = ctx.contentW - 12 - 132
                recordHeader(ctx, col, item, sub)
                ctx.ui.gap(col, 2)
                ctx.ui.space(col)
                // The status budget is the caption, the header with its 2dp gap, and 2 more.
                // Buttons sit in the other column, so no button height is counted.
                recordStatus(ctx, col, item, colW, ctx.captionH + (headerH(ctx, hasDesc) + 2f) + 2f)
                ctx.ui.gap(row, 12)
                recordActions(ctx, row.add(ctx.ui.box(R.layout.wg_col_w132)), item, sub)
            }
            !medium -> {
                smallQuick(ctx, b, item, sub)
            }
            else -> {
                recordHeader(ctx, b, item, sub)
                ctx.ui.gap(b, 2)
                ctx.ui.space(b)
                // The stacked layout adds a 4dp gap and 32 for the action row below the status.
                recordStatus(ctx, b, item, ctx.contentW,
                    ctx.captionH + (headerH(ctx, hasDesc) + 2f) + 2f + 4 + 32f)
                ctx.ui.space(b)
                recordActions(ctx, b, item, sub, true)
            }
        }

        // FORMULA, PUMP and BREAST_BOTTLE cards open their own screens from the background; all
        // others open the app.
        val intent = when (item) {
            QuickRecordItem.FORMULA -> WidgetIntents.deepFormula(ctx.context)
            QuickRecordItem.PUMP -> WidgetIntents.deepPump(ctx.context)
            QuickRecordItem.BREAST_BOTTLE -> WidgetIntents.deepBreastBottle(ctx.context)
            else -> WidgetIntents.openApp(ctx.context)
        }
        views.setOnClickPendingIntent(android.R.id.background, intent)
        return views
    }

    /**
     * Builds the single poop or pee card: a header with today's count, the since-last clock, and
     * one log button. The 145dp threshold sets the padding on any API level, but the shorter 27dp
     * button only on API 31+, where its height can be applied.
     */
    fun single(ctx: CardCtx, item: QuickRecordItem): RemoteViews {
        val ui = ctx.ui
        val hPad = if (ui.cardHeightDp < 145f) 13f else 17f
        val root = ui.root(CardTheme.of(item), hPad = hPad)
        val views = root.first
        val b = root.second

        val snap = ctx.snap
        val headH = careHeader(ctx, b, item.title, snap.count(item.kindKey))
        val tight = ui.cardHeightDp < 145f && Build.VERSION.SDK_INT >= 31
        val btnH = if (tight) 27f else 32f
        careTimer(ctx, b, snap.lastTime(item.kindKey), headH, ctx.contentW, btnH)

        ui.space(b)

        // Every item other than POOP maps to "pee", used as both the action id and the action
        // name.
        val key = if (item == QuickRecordItem.POOP) "poop" else "pee"
        val tint: (WidgetPalette) -> Int = { singleItemTint(item, it) }
        val intent = ctx.act(key, key)
        val btn = ui.button(b, "记一次", tint, intent,
            backgroundRes = if (!ui.illustrated) null else R.drawable.wg_shape_illustrated_button)
        if (tight) {
            btn.setViewLayoutHeight(R.id.wg_btn, btnH, TypedValue.COMPLEX_UNIT_DIP)
        }

        views.setOnClickPendingIntent(android.R.id.background, WidgetIntents.openApp(ctx.context))
        return views
    }

    /**
     * Medium sleep card: a header with today's sleep total, a state caption, the hero clock and a
     * toggle button. Non-medium cards go to sleepSmall.
     */
    fun sleep(ctx: CardCtx): RemoteViews {
        if (!ctx.ui.isMedium) return sleepSmall(ctx)
        val root = ctx.ui.root(CardTheme.SLEEP, if (ctx.ui.isMedium) ArtMode.WIDE else ArtMode.CORNER)
        val views = root.first
        val b = root.second

        val snap = ctx.snap
        val sleeping = snap.sleepStartMs != null

        header(ctx, b, snap.babyPrefix + "睡眠", WidgetSnap.durationText(snap.sleepSeconds))
        ctx.ui.gap(b, 2)
        ctx.ui.space(b)
        // When awake, medium cards also show today's number of sleep entries, e.g. "已醒 · 今日 3 段".
        caption(ctx, b, when {
            sleeping -> if (snap.sleepPausedSeconds != null) "已暂停" else "睡眠中"
            ctx.ui.isMedium -> "已醒 · 今日 ${snap.count("睡眠")} 段"
            else -> "已醒"
        })

        ctx.ui.gap(b, 4)

        val timer = WType.timer(ctx.ui.isMedium)
        val headUsed = headerH(ctx, true) + 2
        // The clock budget is the caption, the header with its 2dp gap, the 4dp gap and 32 for the
        // button.
        val heroSize = timerSize(ctx, timer, ctx.captionH + headUsed + 4 + 32f)
        if (sleeping) {
            ctx.ui.liveClock(b, snap.sleepTimerRefMs, snap.sleepFrozenSeconds, heroSize, width = ctx.contentW)
        } else {
            ctx.ui.relative(b, snap.lastTime("睡眠"), "还没有记录", heroSize, width = ctx.contentW)
        }

        ctx.ui.space(b)

        if (sleeping) {
            ctx.ui.button(b, "醒来了", { it.sleep }, ctx.act("sleep-off", "sleepOff"), R.drawable.wg_sym_sun)
        } else {
            ctx.ui.button(b, "记入睡", { it.sleep }, ctx.act("sleep-on", "sleepOn"), R.drawable.wg_sym_moon)
        }

        views.setOnClickPendingIntent(android.R.id.background, WidgetIntents.openApp(ctx.context))
        return views
    }

    /** 主时钟字号：不超过基准字号（主题卡放大 1.3 倍），并按剩余高度收缩，最小 18。 */
    fun timerSize(ctx: CardCtx, base: Float, headUsed: Float): Float {
        // With contentH 150 and headUsed 60, avail is 88, which is divided by the unpadded
        // MONO_BOLD line ratio. The result is raised to at least 18 and then capped by base, or by
        // base × 1.3 on themed cards, so a base of 40 allows up to 52 there.
        val avail = ctx.contentH - headUsed - 2f
        return Math.min(if (ctx.ui.themed) base * 1.3f else base,
            Math.max(18f, avail / WidgetUi.lineRatio(WFont.MONO_BOLD, false)))
    }

    /** 三列卡的间距方案（徽标尺寸、时钟槽高、按钮间距），取第一个放得下的。 */
    fun trioSpacing(availH: Float, labelH: Float): Triple<Int, Int, Int> {
        // Plans run from largest to smallest as (badge, clock slot height, button gap); the first
        // one that fits the height is used.
        val plans = listOf(
            Triple(22, 28, 14),
            Triple(22, 24, 10),
            Triple(18, 21, 10),
            Triple(16, 15, 10),
        )
        // The total mirrors trioColumn: badge + 2, the title + 2, the slot, the gap and a 32dp
        // button. With labelH 20 the first plan needs 120 and the second 112, so availH 115 gets
        // (22, 24, 10). If nothing fits, the fallback drops the badge.
        return plans.firstOrNull { (badge, slot, gap) ->
            availH >= (if (badge > 0) badge + 2 else 0) + labelH + 2 + slot + gap + 32f
        } ?: Triple(0, 16, 10)
    }
}
