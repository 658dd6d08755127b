/*
 * Inflates a bottom-sheet layout into this ConstraintLayout, keeps its title and point text views,
 * and fills them through one code-driven method. Both setViewWithData and the public dispatch
 * route into bindViewData. Only when the code's remainder is 28 does it set the title from the
 * loaded LaunchConfig and the point text from the first argument.
 */
package com.milevo.payapp.menu.couponsharepoint.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.AppResources5;
import app.ui.LaunchConfig;
import app.ui.MersenneRandom;

public class CouponSharePointBottomSheetView extends ConstraintLayout {
    public TextView titleTextView;
    public TextView pointTextView;

    public CouponSharePointBottomSheetView(Context context) {
        this(context, null);
    }

    public CouponSharePointBottomSheetView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout must be inflated into this view before the lookups below, or findViewById
        // returns null for both fields.
        inflate(this.getContext(), AppResources5.layout.couponsharepoint_input_info_bottom_sheet_dialog, this);

        titleTextView = this.findViewById(AppResources5.id.couponsharepoint_bottom_sheet_title);
        pointTextView = this.findViewById(AppResources5.id.couponsharepoint_bottom_sheet_point_textview);
    }

    // Dispatches by operation code
    private Object bindViewData(int method, Object... args) {
        String point;
        // The divisor is a constant XORed with what MersenneRandom.nextInt() returns at call time,
        // so the branch a code reaches depends on that value. Any remainder other than 28 leaves
        // the views untouched and returns null.
        switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 28:
                point = (String)args[0];
                // The title comes from configuration loaded through the view's context, not from
                // the arguments.
                this.titleTextView.setText(LaunchConfig.load(this.getContext()).inputInfo.bottomSheetTitleText);
                this.pointTextView.setText(point);

                break;
        }

        return null;
    }

    public void setViewWithData(String message) {
        bindViewData(485228, message);
    }

    public Object dispatch(int method, Object... args) {
        return bindViewData(method, args);
    }
}
