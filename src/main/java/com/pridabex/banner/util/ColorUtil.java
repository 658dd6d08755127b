package com.pridabex.banner.util;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import com.pridabex.banner.common.MobConstant;

/**
 * Applies the SDK's configured colors to views.
 */
public class ColorUtil {

    /**
     * Tints the button background with {@link MobConstant#BUTTON_COLOR}.
     */
    public static void setButtonColor(View button) {
        button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(MobConstant.BUTTON_COLOR)));
    }
}
