/*
 * Shows an empty-state layout whose refresh button gets a click handler built with this view at
 * construction. setOnClickRefreshButtonListener stores the caller's callback in refreshListener,
 * going through a dispatcher that picks its case from the code modulo a runtime value.
 */
package com.milevo.payapp.menu.parcel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.ParcelRefreshButtonClickListener;
import app.ui.ParcelRefreshListener;
import app.ui.SeedProvider;

public class ParcelEmptyView extends FrameLayout {

    public View contentView;
    public TextView refreshButton;

    public ParcelRefreshListener refreshListener;

    public ParcelEmptyView(Context context) {
        this(context, null);
    }

    public ParcelEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParcelEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.contentView = inflate(context, 2131494683, this);
        this.refreshButton = this.contentView.findViewById(2131302413);
        // The handler is attached before any callback is stored, so refreshListener is null until
        // the setter has run.
        this.refreshButton.setOnClickListener(new ParcelRefreshButtonClickListener(this));
    }

    public void setOnClickRefreshButtonListener(ParcelRefreshListener listener) {
        dispatchEmptyView(168961, listener);
    }

    // Operation codes are reduced by a modulus provided at runtime.
    private Object dispatchEmptyView(int code, Object... args) {
        // Only the case that stores the listener has an effect; every other remainder returns null
        // and does nothing.
        switch (code % (0xa00ffc5f ^ SeedProvider.seed())) {
            case 1:
                this.refreshListener = (ParcelRefreshListener) args[0];
                return null;
            default:
                return null;
        }
    }

    public Object invokeEmptyView(int code, Object... args) {
        return dispatchEmptyView(code, args);
    }
}
