/*
 * TabLayout subclass that makes the full horizontal scroll range, normally protected, readable
 * from outside, both directly and through numeric dispatch.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import app.ui.KeyProvider2;

public class PaycoMainTabLayout extends TabLayout {

    public PaycoMainTabLayout(Context context) {
        super(context);
    }

    public PaycoMainTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaycoMainTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * computeHorizontalScrollRange is protected in View; this public wrapper returns its value
     * unchanged.
     */
    public int getScrollRange() {
        return computeHorizontalScrollRange();
    }

    // Routes calls made through the numeric dispatch interface.
    public Object dispatch(int i, Object... vars) {
        // Only a result of 63 returns the scroll range as an Integer; every other value returns
        // null.
        switch (i % (0x586c8949 ^ KeyProvider2.value())) {
            case 63:
                return computeHorizontalScrollRange();
        }
        return null;
    }

}
