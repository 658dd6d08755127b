/*
 * Tints drawables and accepts the color either as an ARGB value or as a color resource id. The
 * context-taking overloads load the drawable, resolve the color and pass both to tint(Drawable,
 * int). Most other public methods are plain aliases of those two. tintWithColorRes and
 * tintWithColor do not guess: they treat the int strictly as a resource id or strictly as a color.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * 드로어블에 색을 입힌다. 색은 색 값(ARGB) 또는 색 리소스 id 로 받는다.
 */
public final class DrawableTinter {

    private DrawableTinter() {
    }

    /**
     * Decides by the top byte, the package id: 0x7f0a0001 has top byte 0x7f and counts as an id,
     * while opaque colors such as 0xFF112233 are negative ints and fail value > 0. Any positive
     * value with top byte 0x01 to 0x7f, such as 0x40FF0000, is read as a resource id.
     */
    private static boolean isResourceId(int value) {
        int packageId = value >>> 24;
        return value > 0 && packageId >= 0x01 && packageId <= 0x7f;
    }

    private static int resolveColor(Context context, int colorOrRes) {
        return isResourceId(colorOrRes) ? ContextCompat.getColor(context, colorOrRes) : colorOrRes;
    }

    public static Drawable tint(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        // mutate() gives this drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource. wrap lets setTint work on older platform
        // drawables. A null drawable returns null without tinting.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /**
     * colorOrRes goes through isResourceId before tinting, so both R.color ids and opaque ARGB
     * ints are accepted here.
     */
    public static Drawable tint(Context context, int drawableRes, int colorOrRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        return tint(drawable, resolveColor(context, colorOrRes));
    }

    public static Drawable getTintedDrawable(Drawable drawable, int color) {
        return tint(drawable, color);
    }

    public static Drawable getTintedDrawable(Context context, int drawableRes, int colorOrRes) {
        return tint(context, drawableRes, colorOrRes);
    }

    /**
     * No guess is made here: colorRes is always looked up as a color resource, so a raw ARGB value
     * passed here makes the lookup throw.
     */
    public static Drawable tintWithColorRes(Context context, int drawableRes, int colorRes) {
        return tint(ContextCompat.getDrawable(context, drawableRes), ContextCompat.getColor(context, colorRes));
    }

    /**
     * color is applied exactly as given, even when it looks like a resource id.
     */
    public static Drawable tintWithColor(Context context, int drawableRes, int color) {
        return tint(ContextCompat.getDrawable(context, drawableRes), color);
    }

    public static Drawable createTintedDrawable(Context context, int drawableRes, int colorOrRes) {
        return tint(context, drawableRes, colorOrRes);
    }
    public static Drawable createBackground(Context context, int drawableRes, int colorOrRes) {
        return tint(context, drawableRes, colorOrRes);
    }

    public static Drawable tintBackground(Context context, int drawableRes, int colorOrRes) {
        return tint(context, drawableRes, colorOrRes);
    }
}
