/*
 * A checkbox row bound to a TargetCouponCheckBox model. The label shows the category name, and the
 * icon switches between the checked and unchecked drawables. The selection lives in the model's
 * mSelected field, which setSelect writes and isSelected reads, so this view and any other holder
 * of the same model object share one selection state. Every change goes through refresh, which
 * does nothing until a model is set.
 */
package com.milevo.payapp.menu.targetcoupon.widget.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.milevo.payapp.R;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponCheckBox;

import app.ui.SeedProvider4;
import app.ui.IntMath;
import app.ui.StringDecoder2;

public class TargetCouponCheckBoxView extends LinearLayout {
    /**
     * Assigned once by the static block below at class load.
     */
    public static final String TAG;

    /**
     * Refresh picks between these two resource IDs based on the model's mSelected flag.
     */
    public @DrawableRes static final int uncheckedIconRes = R.drawable.tagret_coupon_checkbox_icon_deselect;
    public @DrawableRes static final int checkedIconRes = R.drawable.target_coupon_filter_checkbox_icon_selected;

    public View rootView;

    public ImageView checkIcon;
    public TextView labelText;
    public TargetCouponCheckBox checkBox;

    // Resolved at class load from an encoded literal
    static {
        int seed = IntMath.combine(477682826, -477681572);
        TAG = StringDecoder2.decodeVariant("", (short) IntMath.combine(SeedProvider4.seed(), seed));
    }

    public TargetCouponCheckBoxView(Context context) {
        this(context, null);
    }

    public TargetCouponCheckBoxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TargetCouponCheckBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView  = inflate(getContext(), R.layout.target_coupon_check_box_view, this);
        checkIcon = rootView.findViewById(R.id.target_coupon_check_box_view_checkbox_icon);
        labelText = rootView.findViewById(R.id.target_coupon_check_box_view_label);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh();
    }


    /**
     * Ignored when no model is bound, so calling it before setTargetCouponCheckBox has no effect.
     */
    public void setSelect(boolean select) {
        if(null == checkBox){ return; }
        checkBox.mSelected = select;
        refresh();
    }

    public void setTargetCouponCheckBox(TargetCouponCheckBox targetCouponCheckBox) {
        this.checkBox = targetCouponCheckBox;
        refresh();
    }

    @Override
    public boolean isSelected() {
        return (null != checkBox) ? checkBox.mSelected : false;
    }

    public String getCategoryId() {
        // Returns an empty string instead of null when no model is bound, so callers can use the
        // result without a null check.
        return (null != checkBox) ? checkBox.mCategoryId : "";
    }

    private void refresh() {
        if (rootView == null || checkIcon == null || labelText == null || checkBox == null) {
            return;
        }

        labelText.setText(checkBox.mCategoryName);

        if(checkBox.mSelected){
            checkIcon.setImageResource(checkedIconRes);
        } else {
            checkIcon.setImageResource(uncheckedIconRes);
        }
    }
}
