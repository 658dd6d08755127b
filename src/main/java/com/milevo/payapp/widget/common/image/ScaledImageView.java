/*
 * Sizes an image view to the full width its parent offers and a height that keeps the drawable's
 * aspect ratio. onMeasure forwards both measure specs to measureImage under a fixed opcode, and
 * dispatch lets callers pass any opcode. measureImage picks its branch from the opcode's remainder
 * against a runtime seed.
 */
package com.milevo.payapp.widget.common.image;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.SeedProviderKq;

public class ScaledImageView extends AppCompatImageView {
    public ScaledImageView(Context context) {
        super(context);
    }

    public ScaledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaledImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private Object measureImage(int opcode, Object... args) {
        // the action is chosen by the opcode modulo a runtime key
        int switcher = opcode % (0xa00ffc5f ^ SeedProviderKq.seed());
        switch (switcher) {
            case 4:
                int width = (int) args[0];
                int height = (int) args[1];
                try {
                    BitmapDrawable drawable = (BitmapDrawable) getDrawable();
                    if (drawable == null) {
                        setMeasuredDimension(0, 0);
                    } else {
                        // Only the width spec's size is used, and the height follows the
                        // drawable's ratio with integer division: a 1080 px width and a 200 by 100
                        // drawable give 1080 * 100 / 200 = 540.
                        int measureWidth = MeasureSpec.getSize(width);
                        setMeasuredDimension(measureWidth,
                                measureWidth * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
                    }
                } catch (Exception ex) {
                    super.onMeasure(0, 0);
                } finally {
                    requestLayout();
                }
                return null;
        }
        return null;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureImage(560644, widthMeasureSpec, heightMeasureSpec);
    }

    public Object dispatch(int opcode, Object... args) {
        return measureImage(opcode, args);
    }
}
