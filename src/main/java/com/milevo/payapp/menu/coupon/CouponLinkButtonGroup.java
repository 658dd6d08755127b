/*
 * Builds a set of clickable link buttons from a list of LinkButton items inside an inflated
 * container. The constructors inflate the group layout into this view and keep its inner
 * LinearLayout as buttonContainer. setLinkButtons goes through dispatchInstance, which inflates
 * one item view per entry, puts a thin colored divider before every entry after the first, and
 * gives each item a CouponLinkClickListener bound to that entry.
 */
package com.milevo.payapp.menu.coupon;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.R;

import java.util.List;

import app.ui.SeedProvider;
import app.ui.LinkButton;
import app.ui.IntMath;
import app.ui.DensityHelper;
import app.ui.DispatchSeed;
import app.ui.CouponLinkClickListener;

public class CouponLinkButtonGroup extends LinearLayout {
    /**
     * Holds the item views and dividers. It is assigned once in the three-argument constructor,
     * which every other constructor reaches.
     */
    public LinearLayout buttonContainer;

    private Object dispatchInstance(int i, Object... objArr) {
        // The id is reduced modulo a divisor built from DispatchSeed.seed(); any remainder other
        // than the button-building case returns null.
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                List<LinkButton> list = (List) objArr[0];
                // A null or empty list fails this test and falls through to default, which returns
                // null without adding any views.
                if (list != null && !list.isEmpty()) {
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        LinkButton item = list.get(i2);
                        // Inflated with a null parent, so the layout params are set explicitly
                        // below.
                        View inflate = inflate(getContext(), R.layout.payapp_item_coupon_link_button_layout, null);
                        ((TextView) inflate.findViewById(R.id.coupon_link_text)).setText(item.text);
                        // Dividers go only between items: three items add two dividers, for five
                        // children in total.
                        if (i2 > 0) {
                            // divider between two buttons
                            LinearLayout linearLayout = this.buttonContainer;
                            View view = new View(getContext());
                            // Divider size is 0.5dp wide by 20dp tall, converted to pixels.
                            view.setLayoutParams(new LayoutParams(DensityHelper.dpToPx(0.5f), DensityHelper.dpToPx(20.0f)));
                            view.setBackgroundColor(Color.parseColor(IntMath.decode("", (short) IntMath.mix(SeedProvider.seed(), 2332))));
                            linearLayout.addView(view);
                        }
                        inflate.setOnClickListener(new CouponLinkClickListener(this, item));
                        // -1 is MATCH_PARENT for both width and height, and weight 1.0 makes the
                        // items share the container's space equally.
                        inflate.setLayoutParams(new LayoutParams(-1, -1, 1.0f));
                        // Appended after any existing children; nothing here removes views added
                        // by an earlier call.
                        this.buttonContainer.addView(inflate);
                    }
                    break;
                }

            default:
                return null;
        }
        return null;
    }

    public CouponLinkButtonGroup(Context context) {
        // Every constructor leads to the three-argument one, so buttonContainer is always set.
        this(context, null, 0);
    }

    public CouponLinkButtonGroup(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CouponLinkButtonGroup(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Because this is passed as the root, inflate attaches the layout to the group and returns
        // the group, so findViewById searches the inflated content.
        this.buttonContainer = (LinearLayout) inflate(getContext(), R.layout.payapp_layout_coupon_link_button_group, this).findViewById(R.id.coupon_link_button_ll);
    }

    public void setLinkButtons(List<LinkButton> list) {
        dispatchInstance(721921, list);
    }

    public Object invokeMethod(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
