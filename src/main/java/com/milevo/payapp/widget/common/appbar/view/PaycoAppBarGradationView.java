/*
 * Decorative layer for the app bar. It only inflates its gradation layout into itself in the
 * constructor and adds no behavior, fields or state of its own.
 */
package com.milevo.payapp.widget.common.appbar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ui.AppResources;

public class PaycoAppBarGradationView extends FrameLayout {
    public PaycoAppBarGradationView(Context context) {
        this(context, null);
    }

    public PaycoAppBarGradationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaycoAppBarGradationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(this.getContext(), AppResources.layout.payco_app_bar_gradation, this);
    }
}
