/*
 * A LinearLayout that only inflates its picker layout into itself in the shared constructor and
 * keeps the result in pickerView.
 */
package com.milevo.payapp.menu.payment.membership.register.self.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.ResourceIds6;

public class MembershipColorPickerLayout extends LinearLayout {

    public View pickerView;

    public MembershipColorPickerLayout(Context context) {
        this(context, null);
    }

    public MembershipColorPickerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MembershipColorPickerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Because this is the root, the returned view is this layout itself, not a separate child.
        pickerView = inflate(getContext(), ResourceIds6.layout.membership_color_picker_layout_view, this);
    }
}
