/*
 * A row of dot images for a paged slider: setTotalCount rebuilds the row and updateIndicator
 * restyles it as the slider scrolls. Each dot gets a mutated copy of one drawable, so recoloring
 * one dot leaves the others unchanged. updateIndicator squeezes the scroll offset into a 0-to-1
 * factor, then recolors and resizes the dot at position modulo totalCount. It resets no other dot,
 * so a dot widened earlier keeps its width until setTotalCount rebuilds the row.
 */
package com.milevo.payapp.menu.parcel.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.ColorBlender;
import app.ui.DensityHelper;
import app.ui.IntMath;

/**
 * Row of dot indicators.
 * <p>
 * The dot at the current position changes its color and width with the scroll offset.
 */

public class SliderIndicator extends LinearLayout {

    /**
     * The starting value of 1 keeps the modulo in updateIndicator from dividing by zero before
     * setTotalCount runs. setTotalCount(0) sets it to 0, and the next modulo then throws
     * ArithmeticException.
     */
    public int totalCount = 1;
    public List<ImageView> dots = new ArrayList<>();

    public int startColor;
    public int endColor;

    public SliderIndicator(Context context) {
        this(context, null);
    }

    public SliderIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        startColor = context.getResources().getColor(2131099688);
        endColor = context.getResources().getColor(2131100224);
    }

    public void setTotalCount(int count) {
        totalCount = count;
        removeAllViews();
        dots.clear();

        for (int i = 0; i < count; i = IntMath.add(i, 1)) {
            ImageView v = new ImageView(getContext());
            v.setScaleType(ImageView.ScaleType.FIT_XY);
            // A view has LayoutParams only after addView, so width, height and margin are set
            // after this call.
            addView(v);
            dots.add(v);
            ((LinearLayout.LayoutParams)v.getLayoutParams()).width = DensityHelper.dp(6.0f);
            ((LinearLayout.LayoutParams)v.getLayoutParams()).height = DensityHelper.dp(6.0f);
            ((LinearLayout.LayoutParams)v.getLayoutParams()).setMarginEnd(DensityHelper.dp(4.0f));
            // mutate gives each dot its own drawable state, so setColor on one dot does not change
            // the drawable shared by the others.
            v.setImageDrawable(getContext().getDrawable(2131233866).mutate());
        }

        // This styles dot 0 at offset 0, which gives the full 16 dp width and a blend factor of 0.
        updateIndicator(0, Float.valueOf(0.0f));
    }

    public void updateIndicator(final int position, final Float offset) {
        Float offset_ = offset;

        // Offsets from 0.2 to 0.8 are rescaled linearly to about 0 to 1 (0.6 × 1.666 ≈ 0.9996), so
        // 0.5 becomes 0.5. Offsets outside that band snap to 0 or 1. A null offset throws
        // NullPointerException when unboxed.
        if (offset >= 0.2f && offset <= 0.8f) {
            offset_ = (offset - 0.2f) * 1.666f;
        } else if (offset > 0.8f) {
            offset_ = 1.0f;
        } else if (offset < 0.2f) {
            offset_ = 0.0f;
        }

        int goal = (position % totalCount);
        // The width goes from 16 dp at factor 0 down to 6 dp at factor 1; for example, 0.5 gives
        // 11 dp.
        float size = 6.0f + (1.0f - offset_) * 10.0f;
        ((GradientDrawable) dots.get(goal).getDrawable()).setColor(ColorBlender.blendColor(offset_, endColor, startColor));
        ((LinearLayout.LayoutParams) dots.get(goal).getLayoutParams()).width = DensityHelper.dp(size);
        // Redraw.
        invalidate();
        // A width changed through LayoutParams takes effect only after a new layout pass.
        requestLayout();
    }

}
