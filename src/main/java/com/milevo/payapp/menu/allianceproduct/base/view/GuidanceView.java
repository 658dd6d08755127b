/*
 * A LinearLayout that inflates guidance_view into itself and exposes the title TextView. The three
 * setTitle overloads fill that view from plain text, a string resource id or styled Spanned text.
 */
package com.milevo.payapp.menu.allianceproduct.base.view;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.R;

public class GuidanceView extends LinearLayout {
    public View rootView;
    public TextView titleView;

    public GuidanceView(Context context) {
        this(context, null);
    }

    public GuidanceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuidanceView(Context context, AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Because this is the root, inflate attaches the layout and returns this, so rootView is
        // this view itself.
        rootView = inflate(getContext(), R.layout.guidance_view, this);

        titleView = rootView.findViewById(R.id.title);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitle(int stringId) {
        titleView.setText(stringId);
    }

    public void setTitle(Spanned style) {
        titleView.setText(style);
    }
}
