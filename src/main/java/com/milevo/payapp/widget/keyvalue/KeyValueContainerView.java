/*
 * Vertical container that turns dp values into pixels using the screen density and applies them as
 * margins, sizes or padding when adding children.
 */
package com.milevo.payapp.widget.keyvalue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Vertical list of key-value rows and other views; each child is added with its margins given in dp.
 */
public class KeyValueContainerView extends LinearLayout {

    /** The layout that holds the rows: the container itself. */
    public final LinearLayout contentLayout = this;

    /**
     * Each constructor sets the vertical orientation itself, because none of them calls another.
     */
    public KeyValueContainerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public KeyValueContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public KeyValueContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void addChildView(View child, float leftDp, float topDp, float rightDp, float bottomDp) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(toPx(leftDp), toPx(topDp), toPx(rightDp), toPx(bottomDp));
        addView(child, params);
    }

    /**
     * Width and height are pixel sizes derived from dp, so MATCH_PARENT or WRAP_CONTENT cannot be
     * passed through here.
     */
    public void addSizedChildView(View child, float leftDp, float topDp, float rightDp, float bottomDp, float widthDp, float heightDp) {
        LayoutParams params = new LayoutParams(toPx(widthDp), toPx(heightDp));
        params.setMargins(toPx(leftDp), toPx(topDp), toPx(rightDp), toPx(bottomDp));
        addView(child, params);
    }

    public void setContainerPaddingByDp(float leftDp, float topDp, float rightDp, float bottomDp) {
        setPadding(toPx(leftDp), toPx(topDp), toPx(rightDp), toPx(bottomDp));
    }

    /**
     * Adds 0.5 and truncates, which rounds non-negative values: at density 2.75, 3dp gives 8.25 +
     * 0.5 = 8.75, so 8 px. Truncation goes toward zero, so -1dp at density 2 gives -1.5 and
     * becomes -1 px, not -2.
     */
    private int toPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
