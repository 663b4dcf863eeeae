/*
 * Renders widget artwork into rounded-corner ARGB bitmaps: a drawable is scaled into a surface
 * capped at MAX_EDGE, optionally covered by a scrim drawable, and masked to a rounded rectangle.
 * Both photo and resource compute the surface with size and then draw with render. photo renders a
 * caller's bitmap with CROP and the default scrim, producing a new bitmap on every call. resource
 * identifies renders by resource ids, computed size and scale mode and keeps them in a
 * byte-bounded LRU cache. Cache lookups and renders for resource happen under one lock, so
 * concurrent callers asking for the same key render it once.
 */
package com.renravex.guli_notebook.widgets

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.LruCache
import com.renravex.guli_notebook.R
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

object WidgetRoundedArtwork {
    /**
     * Cache identity; because Size is part of it, the same image rendered at a different computed
     * surface or corner radius is a separate entry.
     */
    data class Key(
        val image: Int,
        val scrim: Int,
        val size: Size,
        val scale: WidgetArtworkScale,
    )

    data class Size(val width: Int, val height: Int, val radius: Float)

    private const val MAX_EDGE = 960
    private const val CACHE_BYTES = 6 * 1024 * 1024
    /**
     * sizeOf reports bytes, so the capacity is a 6 MiB byte budget rather than an entry count; one
     * full 960x960 ARGB_8888 render takes 960*960*4 = 3,686,400 bytes, leaving room for only
     * smaller renders beside it.
     */
    private val cache = object : LruCache<Key, Bitmap>(CACHE_BYTES) {
        override fun sizeOf(key: Key, value: Bitmap): Int = value.allocationByteCount
    }

    fun photo(resources: Resources, bitmap: Bitmap, width: Int, height: Int): Bitmap =
        render(
            image = BitmapDrawable(resources, bitmap),
            scrim = scrim(resources, R.drawable.wg_scrim),
            size = size(resources, width, height),
            scale = WidgetArtworkScale.CROP,
        )

    fun resource(
        resources: Resources,
        image: Int,
        scrim: Int,
        width: Int,
        height: Int,
        scale: WidgetArtworkScale,
    ): Bitmap {
        val size = size(resources, width, height)
        val key = Key(image, scrim, size, scale)
        // The render runs inside the lock, so a second caller for the same key waits and then gets
        // the cached bitmap instead of rendering again.
        return synchronized(cache) {
            cache.get(key) ?: render(
                image = resources.getDrawable(image, null),
                scrim = scrim(resources, scrim),
                size = size,
                scale = scale,
            ).also { cache.put(key, it) }
        }
    }

    // Downscales so the longer edge is at most MAX_EDGE; the corner radius never exceeds half the shorter edge.
    private fun size(resources: Resources, width: Int, height: Int): Size {
        // Never upscales, and max(height, 1) keeps the divisor at least 1; a 1920x1080 request
        // gives scale 0.5, a 960x540 surface, and a radius of half the dimension capped at 270.
        val scale = (MAX_EDGE.toFloat() / max(width, max(height, 1))).coerceAtMost(1f)
        // The floor of 1 keeps Bitmap.createBitmap from receiving a zero dimension.
        val surfaceWidth = (width * scale).roundToInt().coerceAtLeast(1)
        val surfaceHeight = (height * scale).roundToInt().coerceAtLeast(1)
        val radius = (resources.getDimension(R.dimen.widget_corner) * scale)
            .coerceAtMost(min(surfaceWidth, surfaceHeight) / 2f)
        return Size(surfaceWidth, surfaceHeight, radius)
    }

    private fun render(
        image: Drawable,
        scrim: Drawable?,
        size: Size,
        scale: WidgetArtworkScale,
    ): Bitmap {
        val output = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
        val target = Canvas(output)
        val bounds = RectF(0f, 0f, size.width.toFloat(), size.height.toFloat())
        // The opaque white rounded rectangle acts as the mask, and anti-aliasing softens its
        // corner edges.
        target.drawRoundRect(bounds, size.radius, size.radius, Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
        })
        // When the layer is restored with SRC_IN, its pixels survive only where the mask is
        // opaque, so the image and scrim are clipped to the rounded shape and the area outside
        // stays transparent.
        val clip = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN) }
        val layer = target.saveLayer(bounds, clip)
        image.setBounds(scale, size)
        image.draw(target)
        // The scrim is always stretched over the whole surface, whatever the scale mode, and is
        // drawn after the image so it sits on top.
        scrim?.setBounds(0, 0, size.width, size.height)
        scrim?.draw(target)
        target.restoreToCount(layer)
        return output
    }

    private fun Drawable.setBounds(scale: WidgetArtworkScale, size: Size) {
        // FILL stretches the image, as do drawables without an intrinsic size, for example plain
        // colors.
        if (scale == WidgetArtworkScale.FILL || intrinsicWidth <= 0 || intrinsicHeight <= 0) {
            setBounds(0, 0, size.width, size.height)
            return
        }
        val width = size.width.toFloat() / intrinsicWidth.toFloat()
        val height = size.height.toFloat() / intrinsicHeight.toFloat()
        // CROP takes the larger ratio so the image covers the surface, and any other mode takes
        // the smaller so it fits inside; a 400x200 image in a 200x200 surface gets factor 1.0 and
        // left -100 under CROP, or factor 0.5, 200x100 and top 100 otherwise.
        val factor = if (scale == WidgetArtworkScale.CROP) maxOf(width, height) else minOf(width, height)
        val drawWidth = (intrinsicWidth * factor).roundToInt()
        val drawHeight = (intrinsicHeight * factor).roundToInt()
        // A divisor of 1 puts the whole leftover space before the image, so non-crop modes align
        // to the right and bottom edges instead of centering.
        val left = (size.width - drawWidth) / (if (scale == WidgetArtworkScale.CROP) 2 else 1)
        val top = (size.height - drawHeight) / (if (scale == WidgetArtworkScale.CROP) 2 else 1)
        setBounds(left, top, left + drawWidth, top + drawHeight)
    }

    /**
     * Resource id 0 means no scrim; the null result makes render skip that step.
     */
    private fun scrim(resources: Resources, id: Int): Drawable? =
        id.takeIf { it != 0 }?.let { resources.getDrawable(it, null) }
}
