/*
 * A CustomViewPager that sizes its height to its tallest child. onMeasure boxes the two specs and
 * passes them to dispatchCommand. Its measuring branch measures each child with an unbounded
 * height, keeps the largest result and hands the superclass an exact height spec; any other
 * remainder goes to the superclass dispatch.
 */
package com.milevo.payapp.menu.giftshop.renewal.my.hold.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.milevo.payapp.menu.payment.widget.CustomViewPager;

import app.ui.MersenneRandom;

public class GiftshopMyPopupViewPager extends CustomViewPager {
    public GiftshopMyPopupViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Object dispatchCommand(int commandCode, Object... args) {
        int code = commandCode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 98:
                int widthMeasureSpec = ((Integer) args[0]).intValue();
                int heightMeasureSpec = ((Integer) args[1]).intValue();
                // Height follows the tallest child
                int maxHeight = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // Mode 0 is MeasureSpec.UNSPECIFIED, so each child reports its natural height
                    // under the pager's width spec.
                    child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, 0));
                    int h = child.getMeasuredHeight();
                    if (h > maxHeight) {
                        maxHeight = h;
                    }
                }
                // 1073741824 is MeasureSpec.EXACTLY; with children of 120 and 300 pixels the pager
                // is measured at exactly 300. With no children, or all at zero height, the
                // incoming height spec is kept.
                if (maxHeight != 0) {
                    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, 1073741824);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return null;
            default:
                // The superclass receives the remainder already computed, not the original
                // commandCode.
                return super.dispatch(code, args);
        }
    }

    @Override
    public void onMeasure(int i, int i2) {
        dispatchCommand(1152448, Integer.valueOf(i), Integer.valueOf(i2));
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchCommand(i, objArr);
    }
}
