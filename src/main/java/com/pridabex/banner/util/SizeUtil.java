/*
 * Converts dp to whole pixels and reads the screen width, both from the context's current display
 * metrics.
 */
package com.pridabex.banner.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Size conversions against the device display.
 */
public class SizeUtil {

    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: at density 1.5, 3 dp gives 4.5 and becomes 5 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int getDisplayWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }
}
