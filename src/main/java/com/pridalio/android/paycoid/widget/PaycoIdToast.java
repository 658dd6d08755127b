package com.pridalio.android.paycoid.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 생성을 위한 Util.
 */
public class PaycoIdToast {

    /**
     * The short toast length.
     */
    public static final int DURATION_DEFAULT = Toast.LENGTH_SHORT;


    //=============================================================================
    // Static Methods

    /**
     * Create a toast with the default duration
     *
     * @param context context
     * @param text    text to show
     */
    public static Toast makeText(Context context, CharSequence text) {
        // The toast is only created here. The caller must call show() on it.
        return makeText(context, text, DURATION_DEFAULT);
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
