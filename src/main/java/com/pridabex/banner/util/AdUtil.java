package com.pridabex.banner.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.pridabex.banner.common.MobConstant;
import com.pridabex.banner.common.widget.EnToast;

/**
 * Helpers for the ad banner: stay-time rule after an ad click and blank-page detection.
 */
public class AdUtil {

    /**
     * True when the user stayed at least {@link MobConstant#AD_STAY_TIME} ms on the ad opened at
     * adClickTime.
     */
    public static boolean stateADStayTime(long adClickTime) {
        return System.currentTimeMillis() - adClickTime >= MobConstant.AD_STAY_TIME;
    }

    /**
     * Tells the user how long to stay on the ad; {1} in the message is the stay time in seconds.
     */
    public static void showADStayToastMessage(Context context) {
        String seconds = String.valueOf(MobConstant.AD_STAY_TIME / 1000);
        EnToast.showToast(context, MobConstant.STAY_TOAST.replace("{1}", seconds));
    }

    /**
     * Share, in percent, of the view's pixels that are white when their alpha is ignored. A view
     * with no size counts as fully white.
     */
    public static double calculateWhitePercentageIgnoringAlpha(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            return 100;
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();

        long white = 0;
        for (int pixel : pixels) {
            if ((pixel & 0x00FFFFFF) == (Color.WHITE & 0x00FFFFFF)) {
                white++;
            }
        }
        return white * 100.0 / pixels.length;
    }
}
