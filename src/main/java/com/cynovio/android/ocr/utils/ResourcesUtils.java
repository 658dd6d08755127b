/*
 * Reports whether the current resource configuration is in portrait orientation; landscape or
 * undefined orientation yields false.
 */
package com.cynovio.android.ocr.utils;

import android.content.Context;
import android.content.res.Configuration;

public class ResourcesUtils {
    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
