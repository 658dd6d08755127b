/*
 * Returns the default display's rotation, one of the Surface.ROTATION_0 to ROTATION_270 constants,
 * from the window service.
 */
package com.cynovio.android.ocr.utils;

import android.content.Context;
import android.view.WindowManager;

public class SystemService {
    public static int getDisplayRotation(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
    }
}
