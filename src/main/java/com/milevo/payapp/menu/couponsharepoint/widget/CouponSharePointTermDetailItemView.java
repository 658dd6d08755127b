/*
 * Inflates a term-detail row with a title and a message text view and fills both through one
 * code-driven method. setViewWithData packs a font size, title and message into the argument
 * array. bindItemData, also reachable through dispatch, unpacks them by position when the code's
 * remainder is 28. Both texts pass through StringUtils2.toDisplayText and get the same size in
 * dip.
 */
package com.milevo.payapp.menu.couponsharepoint.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.AppResources5;
import app.ui.MersenneRandom;
import app.ui.StringUtils2;

public class CouponSharePointTermDetailItemView extends ConstraintLayout {
    public TextView titleTextView;
    public TextView messageTextView;

    public CouponSharePointTermDetailItemView(Context context) {
        this(context, null);
    }

    public CouponSharePointTermDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(this.getContext(), AppResources5.layout.couponsharepoint_term_detail_item_view, this);

        this.titleTextView = this.findViewById(AppResources5.id.couponsharepoint_term_detail_item_title);
        this.messageTextView = this.findViewById(AppResources5.id.couponsharepoint_term_detail_item_message);
    }

    // Dispatches by operation code
    private Object bindItemData(int method, Object... args) {
        String title, message;
        int fontSize;

        // The code is reduced by a divisor built from a constant and MersenneRandom.nextInt().
        // Only a remainder of 28 acts; any other returns null without touching the views.
        switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 28:
                // Argument order is fixed: args[0] is the size as a boxed Integer, args[1] the
                // title and args[2] the message. Any other order or type fails with
                // ClassCastException.
                fontSize = (int)args[0];
                title = (String)args[1];
                message = (String)args[2];

                this.titleTextView.setText(StringUtils2.toDisplayText(title));
                // COMPLEX_UNIT_DIP scales the size by display density, so a fontSize of 14 gives
                // 14 dp, which is 28 pixels on a density-2.0 screen.
                this.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float)fontSize);

                this.messageTextView.setText(StringUtils2.toDisplayText(message));
                this.messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float)fontSize);

                break;
        }

        return null;
    }

    public void setViewWithData(int fontSize, String title, String message) {
        bindItemData(800608, fontSize, title, message);
    }

    public Object dispatch(int method, Object... args) {
        return bindItemData(method, args);
    }
}
