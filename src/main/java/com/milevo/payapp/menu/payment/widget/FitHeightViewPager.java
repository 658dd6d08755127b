/*
 * Grows a CustomViewPager to the height of its tallest page: onMeasure measures each child with an
 * unbounded height, then fixes the pager's height to the largest result. Other selectors fall
 * through to CustomViewPager's dispatch.
 */
package com.milevo.payapp.menu.payment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.ui.MersenneRandom;

public class FitHeightViewPager extends CustomViewPager {
    public FitHeightViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
    private Object dispatch0(int selector, Object... args) {
        int caseId = selector % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            case 98:
                int widthMeasureSpec = ((Integer) args[0]).intValue();
                int heightMeasureSpec = ((Integer) args[1]).intValue();
                int maxHeight = 0;
                for (int index = 0; index < getChildCount(); index++) {
                    View childAt = getChildAt(index);
                    // Mode 0 is MeasureSpec.UNSPECIFIED, so each child reports its natural height
                    // regardless of the pager's own limit.
                    childAt.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, 0));
                    int measuredHeight = childAt.getMeasuredHeight();
                    if (measuredHeight > maxHeight) {
                        maxHeight = measuredHeight;
                    }
                }
                // With no children, or only zero-height ones, the incoming spec is kept; children
                // of 120, 300 and 80 pixels give an EXACTLY spec of 300.
                if (maxHeight != 0) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return null;
            default:
                // The already reduced caseId is passed on, and CustomViewPager's dispatch reduces
                // it again with its own call to MersenneRandom.nextInt().
                return super.dispatch(caseId, args);
        }
    }
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        dispatch0(861328, widthMeasureSpec, heightMeasureSpec);
    }
    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatch0(selector, args);
    }
}
