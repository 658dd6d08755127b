/*
 * Converts dp values to whole pixels, reports screen width in pixels and dp, and builds
 * fixed-height spacer views. The context-free dpToPx reads the system display metrics, and toPx,
 * toPixels, dp and dpIntToPx all forward to it. The Context overloads read that context's own
 * resources. createSpace uses the Context conversion for its height. The class holds no state, so
 * calls may come in any order.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.Space;
import android.widget.LinearLayout;

/**
 * dp 와 화면 크기 계산
 */
public final class DensityHelper {

    /**
     * A private constructor: the class is used only through its static methods.
     */
    private DensityHelper() {
    }

    /**
     * Reads the system-wide Resources, not a Context's, so the no-context conversions do not see
     * resources tied to a particular context.
     */
    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * applyDimension multiplies dp by the metrics density, and Math.round rounds half up. For
     * example, 1.5 dp at density 2.0 gives 3.0, so 3 px; 1.25 dp at density 3.0 gives 3.75, so 4
     * px.
     */
    public static int dpToPx(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics()));
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int toPx(float dp) {
        return dpToPx(dp);
    }

    public static int toPixels(float dp) {
        return dpToPx(dp);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    /**
     * The int is widened to float and handled by the same rounding as dpToPx(float).
     */
    public static int dpIntToPx(int dp) {
        return dpToPx(dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Divides raw pixel width by density, keeping the fraction; for example 1080 px at density
        // 2.625 gives about 411.4 dp.
        return displayMetrics.widthPixels / displayMetrics.density;
    }

    public static float screenWidthDp(Context context) {
        return getScreenWidthDp(context);
    }

    public static Space createSpace(Context context, float heightDp) {
        Space space = new Space(context);
        // The spacer fills the parent's width, and its height is heightDp converted with the given
        // context's metrics. The params are LinearLayout ones, so they fit a LinearLayout parent.
        space.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(context, heightDp)));
        return space;
    }
}
