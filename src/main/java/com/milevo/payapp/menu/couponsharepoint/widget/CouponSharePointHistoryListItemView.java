/*
 * Fills one row of the coupon share point history list. The constructor binds the icon and two
 * text views. Both setters forward to dispatchHistory, whose cases either copy a
 * CouponHistoryItem's title and value, or show the icon with a fixed title and the given date in
 * the default typeface.
 */
package com.milevo.payapp.menu.couponsharepoint.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.CouponHistoryItem;
import app.ui.DispatchSeedProvider;

public class CouponSharePointHistoryListItemView extends ConstraintLayout {

    public ImageView icon;
    public TextView titleText;
    public TextView valueText;

    public CouponSharePointHistoryListItemView(Context context) {
        this(context, null);
    }

    public CouponSharePointHistoryListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), 2131493654, this);
        icon = findViewById(2131298001);
        titleText = findViewById(2131298002);
        valueText = findViewById(2131298003);

    }

    public void setViewWithHistoryData(CouponHistoryItem historyItem) {
        this.dispatchHistory(261148, historyItem);
    }

    public void setViewWithTaxFreeData(String date) {
        this.dispatchHistory(499229, date);
    }

    private Object dispatchHistory(int id, Object... args) {
        // Any remainder other than 28 or 29 returns null without changing the row.
        switch(id % (0xa00ffc5f ^ DispatchSeedProvider.seed())) {
            case 28:
                CouponHistoryItem historyItem = (CouponHistoryItem)args[0];
                // Leaves the icon visibility and typefaces unchanged, so a row keeps whatever the
                // other case set on it earlier.
                this.titleText.setText(historyItem.title);
                this.valueText.setText(historyItem.value);
                break;
            case 29:
                String date = (String)args[0];
                // Sets visibility to VISIBLE and both typefaces to Typeface.DEFAULT explicitly,
                // overriding the layout's or earlier styling.
                this.icon.setVisibility(0);
                this.titleText.setText(this.getResources().getString(2131821339));
                this.titleText.setTypeface(Typeface.DEFAULT);
                this.valueText.setText(date);
                this.valueText.setTypeface(Typeface.DEFAULT);
            default:
                return null;
        }
        return null;
    }

    /**
     * Lets outside callers reach the same id-based cases.
     */
    public Object dispatch(int id, Object... args) {
        return this.dispatchHistory(id, args);
    }
}
