/*
 * Shows a point entry: an icon, a label and a rounded outline inflated from
 * view_payment_payco_point, on top of the PaymentInfoView base. Constructors and overridden
 * methods send fixed codes to dispatchPayco, which reduces each code by a seed-derived divisor and
 * runs the matching case, passing other remainders to the base. Inflation in the constructor has
 * to come before binding, because the label is written without a null check.
 */
package com.milevo.payapp.menu.payment.information;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.widget.RoundRectView;

import app.ui.DispatchSeedProvider;
import app.ui.PaymentMethod;

/**
 * 포인트 아이템뷰
 */
@Deprecated
public class PaycoPointView extends PaymentInfoView {
    /**
     * These fields are null until the inflation case fills them; the layout and radius cases check
     * each for null.
     */
    public LinearLayout topLayout;
    public RoundRectView roundRect;
    public TextView labelText;
    public ImageView pointIcon;

    public PaycoPointView(Context context) {
        super(context);
        init(context);
    }

    public PaycoPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        dispatchPayco(353292, context);
    }

    private Object dispatchPayco(int code, Object... args) {
        int index = code % (0xa00ffc5f ^ DispatchSeedProvider.seed());
        switch (index) {
            case 4:
                PaymentMethod paymentInfo = (PaymentMethod) args[0];
                // The base binding runs first, so metrics are refreshed and applyLayout has
                // resized the views before the label text is set.
                super.bindInfo(paymentInfo, ((Float) args[1]).floatValue());
                if (!(paymentInfo == null || paymentInfo.pointInfo == null)) {
                    // A null or empty label, as TextUtils.isEmpty tests it, falls back to
                    // defaultLabel. When the payment method or its pointInfo is null, nothing is
                    // set and the previous text stays.
                    if (!TextUtils.isEmpty(paymentInfo.pointInfo.label)) {
                        labelText.setText(paymentInfo.pointInfo.label);
                    } else {
                        labelText.setText(paymentInfo.pointInfo.defaultLabel);
                    }
                }
                return null;
            case 5:
                super.applyLayout();
                if (topLayout != null) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
                    // Margins are given in dp and converted through dpToPxInt, so they follow the
                    // metrics stored by the latest binding.
                    layoutParams.topMargin = dpToPxInt(18.5f);
                    layoutParams.leftMargin = dpToPxInt(21.0f);
                    topLayout.setLayoutParams(layoutParams);
                }
                if (pointIcon != null) {
                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) pointIcon.getLayoutParams();
                    layoutParams2.width = dpToPxInt(150.0f);
                    layoutParams2.height = dpToPxInt(32.5f);
                    pointIcon.setLayoutParams(layoutParams2);
                }
                if (labelText != null) {
                    // Unit 1 is COMPLEX_UNIT_DIP, so the value returned by dpToPx is read as dip.
                    labelText.setTextSize(1, dpToPx(45.0f));
                    return null;
                }
                return null;
            case 6:
                float floatValue = ((Float) args[0]).floatValue();
                // Only the outline takes the radius here, and it takes it unchanged; this layout
                // has no rounded images to scale by density.
                super.setCornerRadius(floatValue);
                if (roundRect != null) {
                    roundRect.setRound(floatValue);
                    return this;
                }
                return this;
            case 12:
                // Setting contentView enables the base metric and scaling cases. The null root
                // means the view is added with default params.
                contentView = LayoutInflater.from((Context) args[0]).inflate(R.layout.view_payment_payco_point, null);
                topLayout = (LinearLayout) contentView.findViewById(R.id.payco_point_top_layout);
                pointIcon = (ImageView) contentView.findViewById(R.id.payco_point_iv_icon);
                labelText = (TextView) contentView.findViewById(R.id.payco_point_tv_label);
                // The outline is found by the card layout's roundRect id, looked up inside this
                // layout.
                roundRect = (RoundRectView) contentView.findViewById(R.id.view_payment_card_roundRect);
                addView(contentView);
                return null;
            default:
                // Any remainder this class has no case for is handled by the base dispatcher.
                return super.dispatch(index, args);
        }
    }

    @Override
    public void bindInfo(PaymentMethod paymentInfo, float f) {
        // The float is boxed into the varargs array; the binding case reads it back from args[1].
        dispatchPayco(314884, paymentInfo, Float.valueOf(f));
    }

    @Override
    public void applyLayout() {
        dispatchPayco(529925);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchPayco(code, args);
    }

    @Override
    public PaymentInfoView setCornerRadius(float f) {
        // Returns this view when the radius case runs, so calls can be chained.
        return (PaymentInfoView) dispatchPayco(522246, Float.valueOf(f));
    }
}
