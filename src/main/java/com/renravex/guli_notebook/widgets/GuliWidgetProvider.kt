/*
 * Renders the app's home-screen widgets. Each concrete subclass supplies only `kind`, and the
 * lifecycle callbacks route to the shared `update`, the widget store and the refresh scheduler. In
 * the companion, `refreshAll` walks `PROVIDERS`, and each widget id goes through `update` →
 * `render` → `renderCard` → a kind-specific card builder. Background refreshes share one
 * single-thread executor, so they run in submission order. On API 31+ one layout is built per
 * candidate size and handed over as a size map; older systems get one layout sized from the option
 * bundle.
 */
package com.renravex.guli_notebook.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SizeF
import android.widget.RemoteViews
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 桌面小组件 provider 基类。所有 provider 共用这里的生命周期 + 渲染流程，
 * 每个具体 provider 只需指定 [WidgetKind]，并 override getter [kind]：
 *
 * ```
 * class DiaperWidgetProvider : GuliWidgetProvider() {
 *     override val kind = WidgetKind.DIAPER
 * }
 * ```
 *
 * AppWidget 生命周期点（deleted / enabled / restored / updated / optionsChanged）也集中在这里。
 */
abstract class GuliWidgetProvider : AppWidgetProvider() {
    /**
     * Every callback below renders with this value. It should match the `WidgetKind` paired with
     * the subclass in `PROVIDERS`, because `refreshAll` and `kindOf` take the kind from that list
     * rather than from the instance.
     */
    abstract val kind: WidgetKind

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: android.os.Bundle,
    ) {
        // `newOptions` is not read here; `render` fetches the options again from the manager,
        // which by this point returns the new sizes.
        update(context, appWidgetManager, appWidgetId, kind)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        // Removes the stored per-widget config for the deleted ids so it does not linger.
        GuliWidgetStore.deleteConfigs(context, appWidgetIds)
    }

    override fun onEnabled(context: Context) {
        // Called when the first instance of this provider is placed, so periodic refresh starts as
        // soon as any widget exists.
        WidgetRefreshScheduler.schedule(context)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (id in appWidgetIds) {
            // Runs on the broadcast thread. A render failure for one id is caught and logged
            // inside `update`, so the remaining ids still render.
            update(context, appWidgetManager, id, kind)
        }
        // 每次 onUpdate 顺手重挂一次刷新调度。
        WidgetRefreshScheduler.schedule(context)
    }

    override fun onRestored(context: Context, oldWidgetIds: IntArray, newWidgetIds: IntArray) {
        // Moves stored configs from the old ids to the new ids after a restore. No render happens
        // here.
        GuliWidgetStore.moveConfigs(context, oldWidgetIds, newWidgetIds)
    }

    companion object {
        private const val TAG = "GuliWidget"
        /**
         * Caps how many host-reported sizes are each rendered separately on API 31+.
         */
        private const val MAX_SIZES = 6
        /**
         * A single worker thread, so asynchronous `refreshAll` calls never overlap and run in the
         * order they were queued. It is never shut down.
         */
        private val renderExecutor: ExecutorService = Executors.newSingleThreadExecutor()

        /** 全部 provider：(组件类, 类名, 对应的 [WidgetKind])。 */
        val PROVIDERS: List<kotlin.Triple<Class<*>, String, WidgetKind>> by lazy { providers() }

        /**
         * The list order is the default refresh order, and the first class-name match decides
         * `kindOf`. The string is what `inventory` reports as the provider name.
         */
        @JvmStatic
        fun providers(): List<kotlin.Triple<Class<*>, String, WidgetKind>> =
            listOf(
                kotlin.Triple(TodayOverviewWidgetProvider::class.java, "TodayOverviewWidgetProvider", WidgetKind.TODAY),
                kotlin.Triple(QuickTrioWidgetProvider::class.java, "QuickTrioWidgetProvider", WidgetKind.QUICK_TRIO),
                kotlin.Triple(QuickRecordWidgetProvider::class.java, "QuickRecordWidgetProvider", WidgetKind.QUICK_RECORD),
                kotlin.Triple(FormulaWidgetProvider::class.java, "FormulaWidgetProvider", WidgetKind.FORMULA),
                kotlin.Triple(BreastWidgetProvider::class.java, "BreastWidgetProvider", WidgetKind.BREAST),
                kotlin.Triple(PumpWidgetProvider::class.java, "PumpWidgetProvider", WidgetKind.PUMP),
                kotlin.Triple(BreastBottleWidgetProvider::class.java, "BreastBottleWidgetProvider", WidgetKind.BREAST_BOTTLE),
                kotlin.Triple(SleepWidgetProvider::class.java, "SleepWidgetProvider", WidgetKind.SLEEP),
                kotlin.Triple(FeedingShortcutsWidgetProvider::class.java, "FeedingShortcutsWidgetProvider", WidgetKind.FEEDING_SHORTCUTS),
                kotlin.Triple(ClassicFeedingWidgetProvider::class.java, "ClassicFeedingWidgetProvider", WidgetKind.CLASSIC_FEEDING),
                kotlin.Triple(PoopWidgetProvider::class.java, "PoopWidgetProvider", WidgetKind.POOP),
                kotlin.Triple(PeeWidgetProvider::class.java, "PeeWidgetProvider", WidgetKind.PEE),
                kotlin.Triple(DiaperWidgetProvider::class.java, "DiaperWidgetProvider", WidgetKind.DIAPER),
                kotlin.Triple(RecentActivityWidgetProvider::class.java, "RecentActivityWidgetProvider", WidgetKind.RECENT),
                kotlin.Triple(PhotoFrameWidgetProvider::class.java, "PhotoFrameWidgetProvider", WidgetKind.PHOTO),
            )

        /**
         * 遍历每种 provider，给所有在场 widget 重渲染。[priorityKind] 对应的 kind 先渲染；
         * [sync] 为 true 时在当前线程执行，否则投递到渲染线程。
         */
        fun refreshAll(context: Context, priorityKind: String? = null, sync: Boolean = false) {
            // The application context is used so the queued task holds no shorter-lived context.
            val appContext = context.applicationContext
            // The same task body serves both the synchronous and the queued path.
            val task = Runnable {
                val appWidgetManager = AppWidgetManager.getInstance(appContext)
                // 稳定排序：只把 priorityKind 提到最前，其余保持原顺序。
                PROVIDERS.sortedBy { if (it.third.key != priorityKind) 1 else 0 }.forEach { (cls, _, kind) ->
                    val ids = try {
                        appWidgetManager.getAppWidgetIds(ComponentName(appContext, cls))
                    } catch (_: RuntimeException) {
                        // A RuntimeException from the id lookup skips only this provider; the
                        // others still refresh.
                        return@forEach
                    }
                    ids.forEach { update(appContext, appWidgetManager, it, kind) }
                }
                // Rescheduled once after the whole pass, not per widget.
                WidgetRefreshScheduler.schedule(appContext)
            }
            if (sync) {
                // The caller blocks until every widget has rendered.
                task.run()
                return
            }
            renderExecutor.execute(task)
        }

        /**
         * 桌面上是否有任一 provider 的实例。[excludeRecentAndPhoto] 为 true 时不计 RECENT / PHOTO；
         * 单个 provider 查询抛异常按无实例处理。
         */
        fun hasAnyWidget(context: Context, excludeRecentAndPhoto: Boolean = false): Boolean {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // `any` stops at the first provider that has at least one instance.
            return PROVIDERS.any { (cls, _, kind) ->
                if (excludeRecentAndPhoto && (kind == WidgetKind.RECENT || kind == WidgetKind.PHOTO)) {
                    false
                } else {
                    // Any exception from a lookup is read as "no instances" for that provider.
                    runCatching {
                        appWidgetManager.getAppWidgetIds(ComponentName(context, cls)).isNotEmpty()
                    }.getOrDefault(false)
                }
            }
        }

        /** 调试用：把 options 里的尺寸信息拼成一行。 */
        fun describe(bundle: Bundle): String {
            // Absent keys read as 0.
            fun i(key: String): Int = bundle.getInt(key, 0)
            val minWidth = i("appWidgetMinWidth")
            val minHeight = i("appWidgetMinHeight")
            val maxWidth = i("appWidgetMaxWidth")
            val maxHeight = i("appWidgetMaxHeight")
            // The size list is only read on API 31+; older systems print "n/a".
            val sizes: Any = if (Build.VERSION.SDK_INT >= 31) reportedSizes(bundle) else "n/a"
            return "min=${minWidth}x$minHeight max=${maxWidth}x$maxHeight sizes=$sizes"
        }

        /** 列出所有在场 widget 的 provider 与尺寸（含声明的最小尺寸，单位 dp）。 */
        fun inventory(context: Context): List<Map<String, Any>> {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // Used to turn the declared provider minimums from pixels into dp.
            val density = context.resources.displayMetrics.density
            val result = ArrayList<Map<String, Any>>()
            for ((cls, name, _) in PROVIDERS) {
                // Unlike `refreshAll`, nothing here catches a lookup exception, so it reaches the
                // caller.
                for (id in appWidgetManager.getAppWidgetIds(ComponentName(context, cls))) {
                    // If the info is null, both declared minimums report as 0.
                    val info: AppWidgetProviderInfo? = appWidgetManager.getAppWidgetInfo(id)
                    val options = appWidgetManager.getAppWidgetOptions(id)
                    result.add(
                        mapOf(
                            "provider" to name,
                            "minWidth" to options.getInt("appWidgetMinWidth", 0),
                            "maxWidth" to options.getInt("appWidgetMaxWidth", 0),
                            "minHeight" to options.getInt("appWidgetMinHeight", 0),
                            "maxHeight" to options.getInt("appWidgetMaxHeight", 0),
                            "declaredMinWidth" to dpOf(info?.minWidth ?: 0, density),
                            "declaredMinHeight" to dpOf(info?.minHeight ?: 0, density),
                        )
                    )
                }
            }
            return result
        }

        fun kindOf(context: Context, appWidgetId: Int): WidgetKind? {
            val info = AppWidgetManager.getInstance(context).getAppWidgetInfo(appWidgetId) ?: return null
            // Matches the widget's provider class name against the registered classes. An
            // unregistered class gives null.
            return PROVIDERS.firstOrNull { it.first.name == info.provider.className }?.third
        }

        fun render(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, kind: WidgetKind): RemoteViews {
            val now = System.currentTimeMillis()
            // One photo instance is shared by every size variant of a PHOTO widget; other kinds
            // pass null.
            val photo = if (kind == WidgetKind.PHOTO) SharedPhoto() else null
            if (Build.VERSION.SDK_INT >= 31) {
                // 按宿主报的尺寸（没有则按各档断点）逐个渲染，交给系统按实际尺寸挑选。
                val map = LinkedHashMap<SizeF, RemoteViews>()
                // A reported size chooses its own size class through `sizeFor`. For example,
                // 250×110 becomes MEDIUM, and 250×250 becomes LARGE if the kind allows it.
                val reported = reportedSizes(appWidgetManager.getAppWidgetOptions(appWidgetId))
                if (reported.isNotEmpty()) {
                    for (size in reported) {
                        map[size] = renderCard(
                            context, appWidgetId, kind,
                            sizeFor(kind, size.width, size.height),
                            size.width, size.height, now,
                            photo = photo,
                        )
                    }
                } else {
                    // With no reported sizes, every breakpoint of every supported class is
                    // rendered. A kind supporting SMALL and MEDIUM yields 7 + 4 = 11 layouts.
                    for (sizeClass in kind.sizes) {
                        for (size in breakpoints(sizeClass)) {
                            map[size] = renderCard(
                                context, appWidgetId, kind, sizeClass,
                                size.width, size.height, now,
                                photo = photo,
                            )
                        }
                    }
                }
                // The size-keyed constructor lets the system pick the layout that fits the actual
                // widget size.
                return RemoteViews(map)
            }
            // 旧系统：竖屏取 minWidth × maxHeight，横屏取 maxWidth × minHeight。
            val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
            val landscape = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            // Zero or missing values become null. `sizeFor` then treats the width as 0, and the
            // fallback fills in the missing dimension.
            val widthDp = options.getInt(if (landscape) "appWidgetMaxWidth" else "appWidgetMinWidth", 0)
                .takeIf { it > 0 }?.toFloat()
            val heightDp = options.getInt(if (landscape) "appWidgetMinHeight" else "appWidgetMaxHeight", 0)
                .takeIf { it > 0 }?.toFloat()
            val sizeClass = sizeFor(kind, widthDp, heightDp)
            // The default size is used only for a dimension that was missing. For example,
            // portrait minWidth 0 with maxHeight 200 takes the first supported class, that class's
            // default width and a height of 200.
            val fallback = defaultSize(sizeClass)
            return renderCard(
                context, appWidgetId, kind, sizeClass,
                widthDp ?: fallback.width, heightDp ?: fallback.height, now,
                photo = photo,
            )
        }

        /** 单张卡片渲染：按绑定解析快照、选调色板，再交给对应 kind 的卡片构建。 */
        internal fun renderCard(
            context: Context,
            appWidgetId: Int,
            kind: WidgetKind,
            size: WidgetSizeClass,
            minWidthDp: Float,
            minHeightDp: Float,
            now: Long,
            source: WidgetSnapshotSource = GuliWidgetStore.source(context),
            photo: SharedPhoto? = null,
            appearance: WidgetAppearance = GuliWidgetStore.readAppearance(context),
        ): RemoteViews {
            // When `source` and `appearance` are not passed, their defaults are read from the
            // store on every call. In `render`'s size loops they are therefore re-read once per
            // size.
            val config = GuliWidgetStore.readConfig(context, appWidgetId)
            val (resolution, snap) = WidgetBoundSnapshotResolver.resolve(source, config.binding, now)
            val styleOverride = GuliWidgetStore.readCardStyle(context)
            // A non-null stored card style overrides the snapshot's. A widget that needs
            // reconfiguring is never illustrated.
            val illustrated = (styleOverride ?: snap.cardStyle) == WidgetCardStyle.ILLUSTRATED &&
                resolution !is WidgetResolution.NeedsReconfigure
            // 这 4 种卡在插画风格下使用插画底。
            val illustratedBackdrop = illustrated && (kind == WidgetKind.TODAY || kind == WidgetKind.QUICK_TRIO ||
                kind == WidgetKind.FORMULA || kind == WidgetKind.FEEDING_SHORTCUTS)
            val palettes = WidgetPalettes.resolve(
                context,
                appearance,
                snap,
                kind.illustratedSurface.takeIf { illustrated },
            )
            // 应用主题且没有任何自定义底色/字色时为 true。
            val appThemed = !kind.usesPlainSurface && !illustratedBackdrop && appearance == WidgetAppearance.APP &&
                snap.widgetBackgroundLight == null && snap.widgetInkLight == null && snap.widgetInkDark == null
            val textIcons = snap.usesTextIcons
            // Seconds are dropped if the host is coarse or the snapshot turns them off.
            val coarseClock = WidgetClock.coarseHost || !snap.widgetShowsSeconds
            val decoration = if (illustrated) kind.decorativeIllustration else null
            // `&&` binds tighter than `||`, so BURP counts only together with QUICK_RECORD.
            val compactSmall = size == WidgetSizeClass.SMALL && (kind == WidgetKind.FORMULA ||
                kind == WidgetKind.CLASSIC_FEEDING || kind == WidgetKind.BREAST ||
                kind == WidgetKind.QUICK_RECORD && config.quickItem == QuickRecordItem.BURP)
            val ui = WidgetUi(
                context, palettes,
                minWidthDp, minHeightDp,
                size,
                textIcons,
                now,
                appThemed,
                coarseClock,
                illustrated,
                decoration,
                compactSmall,
            )
            val ctx = CardCtx(ui, snap, config, appWidgetId, kind, resolution)
            // A reconfigure resolution always shows the guide card, whatever the kind.
            val views = if (resolution is WidgetResolution.NeedsReconfigure) {
                Cards.guide(ctx, resolution.reason)
            } else when (kind) {
                WidgetKind.CLASSIC_FEEDING -> ReadCards.classicFeeding(ctx)
                WidgetKind.FEEDING_SHORTCUTS -> ReadCards.feedingShortcuts(ctx)
                WidgetKind.QUICK_TRIO -> Cards.quickTrio(ctx)
                WidgetKind.SLEEP -> Cards.sleep(ctx)
                WidgetKind.BREAST -> Cards.breast(ctx)
                WidgetKind.FORMULA -> Cards.formula(ctx)
                WidgetKind.DIAPER -> Cards.diaperCombo(ctx)
                WidgetKind.POOP -> Cards.single(ctx, QuickRecordItem.POOP)
                WidgetKind.PEE -> Cards.single(ctx, QuickRecordItem.PEE)
                WidgetKind.TODAY -> ReadCards.today(ctx)
                WidgetKind.RECENT -> ReadCards.recent(ctx)
                WidgetKind.QUICK_RECORD -> Cards.quickRecord(ctx, config.quickItem)
                WidgetKind.PHOTO -> ReadCards.photo(ctx, photo)
                WidgetKind.BREAST_BOTTLE -> Cards.quickRecord(
                    ctx,
                    QuickRecordItem.BREAST_BOTTLE,
                )
                WidgetKind.PUMP -> Cards.quickRecord(ctx, QuickRecordItem.PUMP)
            }
            // Settings are attached to the guide card too, for any kind with configurable options.
            // The two flags mark illustrated TODAY and illustrated QUICK_TRIO.
            if (kind.configurable.isNotEmpty()) ui.attachSettings(
                views,
                appWidgetId,
                illustrated && kind == WidgetKind.TODAY,
                illustrated && kind == WidgetKind.QUICK_TRIO,
            )
            return views
        }

        /** 按宽高（dp）挑档；该 kind 不支持的档位退到它支持的相近档。 */
        fun sizeFor(kind: WidgetKind, minWidthDp: Float?, minHeightDp: Float?): WidgetSizeClass {
            val w = minWidthDp ?: 0f
            val h = minHeightDp ?: 0f
            // Only width decides SMALL versus MEDIUM, and height matters only for LARGE. For
            // example, 150×300 is SMALL, 300×150 is MEDIUM and 300×300 is LARGE. A width of 0 or
            // less takes the kind's first size.
            val wanted = when {
                w >= 230f && h >= 230f -> WidgetSizeClass.LARGE
                w >= 230f -> WidgetSizeClass.MEDIUM
                w <= 0f -> kind.sizes.first()
                else -> WidgetSizeClass.SMALL
            }
            if (wanted in kind.sizes) return wanted
            // An unsupported LARGE falls back to MEDIUM, or to the last supported size. Any other
            // unsupported size takes the first. A kind supporting only SMALL that asks for LARGE
            // gets SMALL.
            return when (wanted) {
                WidgetSizeClass.LARGE ->
                    if (WidgetSizeClass.MEDIUM in kind.sizes) WidgetSizeClass.MEDIUM else kind.sizes.last()
                else -> kind.sizes.first()
            }
        }

        fun update(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, kind: WidgetKind) {
            try {
                // `render` runs first, so if it throws, nothing is pushed and the widget keeps its
                // previous views.
                appWidgetManager.updateAppWidget(appWidgetId, render(context, appWidgetManager, appWidgetId, kind))
            } catch (e: RuntimeException) {
                // Only the kind key and the exception class name are logged.
                Log.w(TAG, "render ${kind.key} failed: ${e.javaClass.simpleName}")
            }
        }

        /** 宿主未报尺寸时，各档预渲染的尺寸（dp）。 */
        private fun breakpoints(sizeClass: WidgetSizeClass): List<SizeF> = when (sizeClass) {
            // Sizes are in dp. The entries across the three lists are all different, so no map key
            // is overwritten in `render`.
            WidgetSizeClass.SMALL -> listOf(
                SizeF(110f, 110f), SizeF(130f, 130f), SizeF(150f, 150f), SizeF(130f, 150f),
                SizeF(160f, 155f), SizeF(130f, 220f), SizeF(160f, 220f),
            )
            WidgetSizeClass.MEDIUM -> listOf(
                SizeF(250f, 110f), SizeF(320f, 150f), SizeF(336f, 154f), SizeF(330f, 220f),
            )
            WidgetSizeClass.LARGE -> listOf(
                SizeF(250f, 250f), SizeF(320f, 320f), SizeF(330f, 440f),
            )
        }

        /**
         * Used on pre-31 systems when the options lack a width or height.
         */
        private fun defaultSize(sizeClass: WidgetSizeClass): SizeF = when (sizeClass) {
            WidgetSizeClass.SMALL -> SizeF(150f, 150f)
            WidgetSizeClass.MEDIUM -> SizeF(320f, 150f)
            WidgetSizeClass.LARGE -> SizeF(320f, 320f)
        }

        private fun dpOf(px: Int, density: Float): Int {
            if (px > 0 && density > 0f) {
                // For example, 330 px at density 2.75 gives 120 dp. A non-positive pixel value or
                // density gives 0.
                return Math.round(px / density)
            }
            return 0
        }

        /** 宿主报的有效尺寸，去重后最多取 [MAX_SIZES] 个。 */
        private fun reportedSizes(bundle: Bundle): List<SizeF> {
            // A missing key yields an empty list, which makes `render` fall back to the
            // breakpoints.
            val sizes: List<SizeF> = bundle.getParcelableArrayList<SizeF>("appWidgetSizes") ?: emptyList()
            return sizes
                .filter { it.width > 0f && it.height > 0f }
                .distinct()
                .take(MAX_SIZES)
        }
    }
}
