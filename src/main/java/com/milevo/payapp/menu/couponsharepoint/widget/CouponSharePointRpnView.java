/*
 * Inflates a layout holding seven views and exposes them in order through a public array, so
 * callers can index them: index 0 is the first and index 6 the seventh. The class adds no behavior
 * beyond the lookups done in the two-argument constructor.
 */
package com.milevo.payapp.menu.couponsharepoint.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.AppResources5;

public class CouponSharePointRpnView extends ConstraintLayout {
    /**
     * The fixed length of seven matches the seven lookups in the constructor. An id absent from
     * the inflated layout leaves its slot null.
     */
    public View rpnViews[] = new View[7];

    public CouponSharePointRpnView(Context context) {
        this(context, null);
    }

    public CouponSharePointRpnView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(this.getContext(), AppResources5.layout.couponsharepoint_rpn_view, this);

        this.rpnViews[0] = this.findViewById(AppResources5.id.couponsharepoint_rpn_first);
        this.rpnViews[1] = this.findViewById(AppResources5.id.couponsharepoint_rpn_second);
        this.rpnViews[2] = this.findViewById(AppResources5.id.couponsharepoint_rpn_third);
        this.rpnViews[3] = this.findViewById(AppResources5.id.couponsharepoint_rpn_forth);
        this.rpnViews[4] = this.findViewById(AppResources5.id.couponsharepoint_rpn_fifth);
        this.rpnViews[5] = this.findViewById(AppResources5.id.couponsharepoint_rpn_sixth);
        this.rpnViews[6] = this.findViewById(AppResources5.id.couponsharepoint_rpn_seventh);
    }
}
