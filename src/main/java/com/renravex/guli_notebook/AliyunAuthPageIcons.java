/*
 * Builds login-page drawables in code: round WeChat and phone buttons with a drop shadow, a back
 * chevron, a close button, round checkboxes, a brand icon clipped to rounded corners, capsules and
 * gradient backgrounds. The bitmap-backed ones go through bitmap(), which allocates an ARGB
 * bitmap, runs a painter lambda on its canvas and wraps the result. Sizes given in dp are turned
 * into pixels with dp and dpInt against the context's display metrics when the drawable is built.
 * The static paint and draw helpers reach the shared conversion and glyph methods through the
 * INSTANCE singleton.
 */
package com.renravex.guli_notebook;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;

import java.io.InputStream;

import kotlin.jvm.functions.Function1;

import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;

public final class AliyunAuthPageIcons {
    public static final AliyunAuthPageIcons INSTANCE = new AliyunAuthPageIcons();
    /**
     * Bubble color of the WeChat glyph, used whatever color the button itself has.
     */
    private static final int WECHAT_GREEN = Color.rgb(7, 193, 96);
    /**
     * Asset path read and decoded again on every brandIcon call.
     */
    private static final String BRAND_ICON_ASSET = "flutter_assets/packages/guli_ui/assets/images/brand_icon.png";
    /**
     * The INK sizes give the visible extent of each glyph including its stroke. The drawing code
     * insets by the stroke so that round caps and outer edges stay inside these boxes.
     */
    private static final float CHEVRON_INK_WIDTH_DP = 9.0f;
    private static final float CHEVRON_INK_HEIGHT_DP = 16.0f;
    private static final float CHEVRON_STROKE_DP = 1.9f;
    private static final float XMARK_INK_WIDTH_DP = 13.88f;
    private static final float XMARK_INK_HEIGHT_DP = 14.75f;
    private static final float XMARK_STROKE_DP = 1.9f;
    private static final float IPHONE_INK_WIDTH_DP = 12.2f;
    private static final float IPHONE_INK_HEIGHT_DP = 18.41f;
    private static final float IPHONE_STROKE_DP = 1.4f;
    /**
     * Dividing this by the 22-unit grid in drawWeChatGlyph gives one dp per grid unit, so the
     * glyph is 22 dp square.
     */
    private static final float WECHAT_GLYPH_SIDE = 22.0f;

    private AliyunAuthPageIcons() {
    }

    /**
     * The button color is passed on as the glyph's detail color, so the eyes and the ring around
     * the second bubble show the button through the green bubbles.
     */
    public final Drawable circleWeChatButton(Context context, int diameterDp, int buttonColor, boolean strongShadow) {
        return circleButton(context, diameterDp, buttonColor, strongShadow,
                (canvas, centerX, centerY) -> drawCircleWeChatButton(context, buttonColor, (Canvas) canvas,
                        (Float) centerX, (Float) centerY));
    }

    /**
     * Draws a phone outline in glyphColor on the circle. The glyph is independent of the button
     * fill.
     */
    public final Drawable circleMethodButton(Context context, int diameterDp, int buttonColor, final int glyphColor,
            boolean strongShadow) {
        return circleButton(context, diameterDp, buttonColor, strongShadow,
                (canvas, centerX, centerY) -> drawCircleMethodButton(context, glyphColor, (Canvas) canvas,
                        (Float) centerX, (Float) centerY));
    }

    /**
     * width and height are pixels. StateListDrawable picks the first state set that matches, so
     * the empty set, which matches anything, has to stay last. Otherwise the 85%-alpha variant
     * would never show.
     */
    public final StateListDrawable loginButtonBackground(int color, int width, int height) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        GradientDrawable capsule = capsule(withAlpha(color, 0.85f), width, height);
        GradientDrawable capsule2 = capsule(color, width, height);
        stateListDrawable.addState(new int[]{16842919}, capsule);
        stateListDrawable.addState(new int[0], capsule2);
        return stateListDrawable;
    }

    public final Drawable backChevron(Context context, int color) {
        // The canvas is 17 by 24 dp, while the chevron ink is only 9 by 16 dp and is centered,
        // which leaves padding around it.
        final int width = dpInt(context, 17.0f);
        final int height = dpInt(context, 24.0f);
        return bitmap(context, width, height,
                canvas -> drawBackChevron(context, color, width, height, (Canvas) canvas));
    }

    public final Drawable closeButton(Context context, int sizeDp, int backgroundColor, int markColor) {
        final int size = dpInt(context, sizeDp);
        return bitmap(context, size, size,
                canvas -> drawCloseButton(backgroundColor, size, context, markColor, (Canvas) canvas));
    }

    /**
     * Returns one fixed image. Callers need a separate drawable for each of the checked and
     * unchecked looks.
     */
    public final Drawable checkbox(Context context, final boolean checked, final int checkedColor,
            final int borderColor, int sizeDp) {
        final int size = dpInt(context, sizeDp);
        // The check mark geometry is designed on a 19-unit grid.
        final float unit = size / 19.0f;
        return bitmap(context, size, size,
                canvas -> paintCheckbox(unit, size, checked, checkedColor, borderColor, (Canvas) canvas));
    }

    /**
     * The colors are spread evenly from top to bottom. No size is set, so the drawable fills
     * whatever bounds it is given.
     */
    public final GradientDrawable pageBackground(int topColor, int middleColor, int bottomColor) {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{topColor, middleColor, bottomColor});
    }

    public final GradientDrawable roundedCard(Context context, int color, float radiusDp) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(dp(context, radiusDp));
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    public final GradientDrawable capsule(int color, int width, int height) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // A radius of half the height makes the ends fully round. For example, height 44 gives
        // radius 22.
        gradientDrawable.setCornerRadius(height / 2.0f);
        gradientDrawable.setColor(color);
        // setSize fixes the intrinsic size, in pixels, that layout sees when no explicit size is
        // given.
        gradientDrawable.setSize(width, height);
        return gradientDrawable;
    }

    public final Drawable brandIcon(Context context, int sizeDp, int cornerRadiusDp, int fallbackColor) {
        Object failure;
        final int size = dpInt(context, sizeDp);
        final float cornerRadius = dp(context, cornerRadiusDp);
        try {
            // The stream is closed by closeFinally on both the success path and the error path
            // before the result is used.
            InputStream asset = context.getAssets().open(BRAND_ICON_ASSET);
            Object decoded;
            try {
                decoded = BitmapFactory.decodeStream(asset);
            } catch (Throwable th) {
                CloseableKt.closeFinally(asset, th);
                throw th;
            }
            CloseableKt.closeFinally(asset, null);
            failure = decoded;
        } catch (Throwable th2) {
            // Any throwable, including a missing asset, is kept as a Result.Failure instead of
            // propagating, so building the icon never fails on asset errors.
            failure = new kotlin.Result.Failure(th2);
        }
        // A missing or unreadable asset leaves the icon as a plain rounded square.
        final Bitmap bitmap = (Bitmap) (failure instanceof kotlin.Result.Failure ? null : failure);
        return bitmap(context, size, size,
                canvas -> paintBrandIcon(size, bitmap, fallbackColor, cornerRadius, (Canvas) canvas));
    }

    private final Drawable circleButton(Context context, int diameterDp, int color, boolean strongShadow,
            final kotlin.jvm.functions.Function3 glyphPainter) {
        final int diameter = dpInt(context, diameterDp);
        // 12 dp of padding on every side leaves room for the 10 dp blur and 3 dp downward offset
        // set in paintCircleButton. Example: 56 dp at density 3 is 168 px, plus 2 times 36 gives a
        // 240 px bitmap.
        int shadowPadding = dpInt(context, 12.0f);
        final int size = diameter + (shadowPadding * 2);
        return bitmap(context, size, size,
                canvas -> paintCircleButton(color, context, strongShadow, size, diameter, glyphPainter,
                        (Canvas) canvas));
    }

    private final void drawPhoneGlyph(Context context, Canvas canvas, float centerX, float centerY, int color) {
        float width = dp(context, IPHONE_INK_WIDTH_DP);
        float height = dp(context, IPHONE_INK_HEIGHT_DP);
        float stroke = dp(context, IPHONE_STROKE_DP);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        float halfWidth = width / 2.0f;
        float halfStroke = stroke / 2.0f;
        float halfHeight = height / 2.0f;
        // Insetting the rectangle by half the stroke puts the outer edge of the stroke on the 12.2
        // by 18.41 dp ink box.
        RectF rectF = new RectF((centerX - halfWidth) + halfStroke, (centerY - halfHeight) + halfStroke,
                (halfWidth + centerX) - halfStroke, (centerY + halfHeight) - halfStroke);
        float cornerRadius = dp(context, 2.6f);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        // Speaker slot near the top edge of the phone body.
        float halfSlot = dp(context, 3.6f) / 2.0f;
        // The slot is 3.6 dp wide, centered, and 2.2 dp below the top of the inset rectangle.
        canvas.drawLine(centerX - halfSlot, rectF.top + dp(context, 2.2f), centerX + halfSlot,
                rectF.top + dp(context, 2.2f), paint);
    }

    private final void drawWeChatGlyph(Context context, Canvas canvas, float centerX, float centerY,
            int bubbleColor, int detailColor) {
        // The glyph is laid out on a 22x22 grid of dp units around the given center.
        final float unit = dp(context, WECHAT_GLYPH_SIDE / 22.0f);
        float side = 22.0f * unit;
        float half = side / 2.0f;
        final float glyphLeft = centerX - half;
        final float glyphTop = centerY - half;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // Maps grid coordinates to canvas pixels as value times scale plus the glyph origin.
        // Example: center 100 and unit 3 give left 67, so grid x 8.9 maps to 93.7.
        class WeChatGlyph {
            final float left;
            final float scale;
            final float top;

            {
                this.left = glyphLeft;
                this.top = glyphTop;
                this.scale = unit;
            }

            final void drawOval(Canvas canvas, Paint paint, int color, float cx, float cy, float rx, float ry) {
                paint.setColor(color);
                RectF rectF = new RectF(x(cx - rx), y(cy - ry), x(cx + rx), y(cy + ry));
                canvas.drawOval(rectF, paint);
            }

            final void drawSpout(Canvas canvas, Paint paint, int color, float x1, float y1, float x2, float y2,
                    float x3, float y3) {
                paint.setColor(color);
                Path path = new Path();
                path.moveTo(x(x1), y(y1));
                path.lineTo(x(x2), y(y2));
                path.lineTo(x(x3), y(y3));
                path.close();
                canvas.drawPath(path, paint);
            }

            private final float x(float value) {
                return (value * this.scale) + this.left;
            }

            private final float y(float value) {
                return (value * this.scale) + this.top;
            }
        }
        WeChatGlyph weChatGlyph = new WeChatGlyph();
        // The large left bubble and its spout come first, in the bubble color.
        weChatGlyph.drawOval(canvas, paint, bubbleColor, 8.9f, 8.6f, 7.3f, 6.3f);
        weChatGlyph.drawSpout(canvas, paint, bubbleColor, 3.2f, 11.8f, 2.1f, 16.4f, 6.6f, 14.6f);
        // The second bubble is drawn in the detail color and then covered by a smaller
        // bubble-colored oval. This leaves a ring about 1.1 units thick that separates it from the
        // first bubble. Swapping the order would hide the ring.
        weChatGlyph.drawOval(canvas, paint, detailColor, 15.2f, 14.8f, 6.5f, 5.7f);
        weChatGlyph.drawSpout(canvas, paint, detailColor, 17.0f, 18.6f, 21.4f, 21.0f, 19.9f, 16.0f);
        weChatGlyph.drawOval(canvas, paint, bubbleColor, 15.2f, 14.8f, 5.4f, 4.6f);
        weChatGlyph.drawSpout(canvas, paint, bubbleColor, 17.2f, 17.9f, 20.6f, 19.9f, 19.3f, 15.9f);
        // The eyes are drawn last, so they sit on top of both bubbles.
        weChatGlyph.drawOval(canvas, paint, detailColor, 6.4f, 6.8f, 1.05f, 1.05f);
        weChatGlyph.drawOval(canvas, paint, detailColor, 11.4f, 6.8f, 1.05f, 1.05f);
        weChatGlyph.drawOval(canvas, paint, detailColor, 13.4f, 13.6f, 0.85f, 0.85f);
        weChatGlyph.drawOval(canvas, paint, detailColor, 17.0f, 13.6f, 0.85f, 0.85f);
    }

    private final Drawable bitmap(Context context, int width, int height, Function1 painter) {
        // Widths or heights below 1, for example from a 0 dp size, are raised to 1 because
        // createBitmap rejects dimensions that are not positive.
        Bitmap createBitmap = Bitmap.createBitmap(width < 1 ? 1 : width, height < 1 ? 1 : height,
                Bitmap.Config.ARGB_8888);
        // The painter runs at once on a fresh bitmap. The result is a static image that does not
        // redraw when its bounds change.
        painter.invoke(new Canvas(createBitmap));
        return new BitmapDrawable(context.getResources(), createBitmap);
    }

    public final float dp(Context context, float value) {
        // Example: 12 dp on a density-2.625 screen gives 31.5 px, which dpInt rounds to 32.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public final int dpInt(Context context, float value) {
        return Math.round(dp(context, value));
    }

    public final int withAlpha(int color, float alpha) {
        // The alpha fraction is scaled to 0..255 and clamped, and the color's own alpha is
        // discarded. For example, 0.85 gives 217 and 1.5 gives 255.
        return Color.argb(RangesKt.coerceIn(Math.round(255 * alpha), 0, 255), Color.red(color), Color.green(color),
                Color.blue(color));
    }

    /**
     * The shadow color's alpha is 89 when strongShadow is set and 20 otherwise.
     */
    private static kotlin.Unit paintCircleButton(int color, Context context, boolean strongShadow, int size, int diameter,
            kotlin.jvm.functions.Function3 glyphPainter, Canvas canvas) {
        AliyunAuthPageIcons icons = INSTANCE;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setShadowLayer(icons.dp(context, 10.0f), 0.0f, icons.dp(context, 3.0f),
                icons.withAlpha(Color.BLACK, strongShadow ? 0.35f : 0.08f));
        float center = size / 2.0f;
        canvas.drawCircle(center, center, diameter / 2.0f, paint);
        // Clearing the shadow before the glyph painter runs keeps the glyph from casting its own
        // shadow.
        paint.clearShadowLayer();
        glyphPainter.invoke(canvas, center, center);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * cornerRadius is already in pixels, while size is the bitmap side in pixels.
     */
    private static kotlin.Unit paintBrandIcon(int size, Bitmap bitmap, int fallbackColor, float cornerRadius,
            Canvas canvas) {
        RectF rectF = new RectF(0.0f, 0.0f, size, size);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (bitmap == null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fallbackColor);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        } else {
            // Draw the rounded mask first, then clip the bitmap into it.
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
            // SRC_IN keeps bitmap pixels only where the black mask was drawn, so the image takes
            // the mask's rounded corners. The null source rectangle scales the whole bitmap into
            // the square.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, (Rect) null, rectF, paint);
            // The transfer mode is removed so the paint is not left in the SRC_IN state.
            paint.setXfermode(null);
        }
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit paintCheckbox(float unit, int size, boolean checked, int checkedColor, int borderColor,
            Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // An inset of 0.75 units equals half of the 1.5-unit border stroke, so the unchecked ring
        // stays just inside the bitmap.
        float inset = 0.75f * unit;
        RectF rectF = new RectF(inset, inset, size - inset, size - inset);
        // The checked look fills the circle and strokes a white two-segment check mark with round
        // caps and joins. The unchecked look is only a border in borderColor.
        if (checked) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(checkedColor);
            canvas.drawOval(rectF, paint);
            Path path = new Path();
            path.moveTo(5.2f * unit, 9.8f * unit);
            path.lineTo(8.4f * unit, 12.8f * unit);
            path.lineTo(13.8f * unit, 6.6f * unit);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(unit * 1.7f);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            canvas.drawPath(path, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            paint.setStrokeWidth(unit * 1.5f);
            canvas.drawOval(rectF, paint);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Static bridges called by the lambdas from circleWeChatButton and circleMethodButton. They
     * return Unit to fit the Function3 signature.
     */
    static kotlin.Unit drawCircleWeChatButton(final Context context, final int detailColor, Canvas canvas,
            float centerX, float centerY) {
        INSTANCE.drawWeChatGlyph(context, canvas, centerX, centerY, WECHAT_GREEN, detailColor);
        return kotlin.Unit.INSTANCE;
    }

    static kotlin.Unit drawCircleMethodButton(final Context context, final int glyphColor, Canvas canvas,
            float centerX, float centerY) {
        INSTANCE.drawPhoneGlyph(context, canvas, centerX, centerY, glyphColor);
        return kotlin.Unit.INSTANCE;
    }

    static kotlin.Unit drawBackChevron(Context context, int color, int width, int height, Canvas canvas) {
        AliyunAuthPageIcons icons = INSTANCE;
        float stroke = icons.dp(context, CHEVRON_STROKE_DP);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Subtracting the full stroke lets the round caps, each reaching half a stroke beyond the
        // path ends, fit within 9 by 16 dp.
        float inkWidth = icons.dp(context, CHEVRON_INK_WIDTH_DP) - stroke;
        float inkHeight = icons.dp(context, CHEVRON_INK_HEIGHT_DP) - stroke;
        float centerX = width / 2.0f;
        float halfWidth = inkWidth / 2.0f;
        float right = centerX + halfWidth;
        float centerY = height / 2.0f;
        float halfHeight = inkHeight / 2.0f;
        Path path = new Path();
        // The chevron's apex sits at the left of the ink box at mid-height, and both arms end on
        // its right edge.
        path.moveTo(right, centerY - halfHeight);
        path.lineTo(centerX - halfWidth, centerY);
        path.lineTo(right, centerY + halfHeight);
        canvas.drawPath(path, paint);
        return kotlin.Unit.INSTANCE;
    }

    static kotlin.Unit drawCloseButton(int backgroundColor, int size, Context context, int markColor,
            Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        float side = size;
        float radius = side / 2.0f;
        // The circle fills the whole square bitmap.
        canvas.drawCircle(radius, radius, radius, paint);
        AliyunAuthPageIcons icons = INSTANCE;
        float inkWidth = icons.dp(context, XMARK_INK_WIDTH_DP);
        float inkHeight = icons.dp(context, XMARK_INK_HEIGHT_DP);
        float stroke = icons.dp(context, XMARK_STROKE_DP);
        float halfStroke = stroke / 2.0f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(markColor);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Each edge is pulled in by half the stroke so the two diagonals, with their round caps,
        // fit a 13.88 by 14.75 dp box centered in the circle.
        float right = ((side + inkWidth) / 2.0f) - halfStroke;
        float top = ((side - inkHeight) / 2.0f) + halfStroke;
        float bottom = ((side + inkHeight) / 2.0f) - halfStroke;
        float left = ((side - inkWidth) / 2.0f) + halfStroke;
        canvas.drawLine(left, top, right, bottom, paint);
        canvas.drawLine(right, top, left, bottom, paint);
        return kotlin.Unit.INSTANCE;
    }
}
