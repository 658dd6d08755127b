/*
 * Fixed-width blank spacer for the app bar, sized from a dp width once it is attached to a window.
 */
package com.milevo.payapp.widget.common.appbar.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.legacy.widget.Space;

import app.ui.MersenneRandom;

public class SpaceView extends Space {

    public float widthDp;

    public SpaceView(Context context, float widthDp) {
        super(context);
        this.widthDp = widthDp;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        float d = 1f;
        ViewGroup.LayoutParams params = getLayoutParams();
        // Width is widthDp minus 1dp converted to pixels and truncated, so 12dp at density 2.0
        // gives 22px, and height is one pixel. dispatch code 7 reruns this sizing.
        params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp - d, getResources().getDisplayMetrics());
        params.height = 1;
        requestLayout();
        invalidate();
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.key())) {
            case 7:
                onAttachedToWindow();
                return null;
            default:
                return null;
        }
    }
}
