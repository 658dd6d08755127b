/*
 * Holds the state every payment view shares: the inflated contentView, the display density, the
 * shorter screen side in dp, a corner radius and a sweep angle used as a scale factor. Public
 * methods send fixed codes to dispatchInfo, which picks a case by the code's remainder against a
 * seed-derived divisor; subclasses fall back here through dispatch. Binding stores the angle,
 * reads display metrics and then calls the overridable applyLayout, so sizes computed there use
 * fresh metrics.
 */
package com.milevo.payapp.menu.payment.information;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.ui.DispatchSeedProvider;
import app.ui.PaymentMethod;

/**
 * 결제수단 뷰 Base 클래스
 */
@Deprecated
public abstract class PaymentInfoView extends RelativeLayout {
    public View contentView;
    /**
     * density and minScreenDimension stay 0 until the metrics case runs with contentView already
     * set.
     */
    public float density;
    public int minScreenDimension;
    public final int fullCircle = 360;
    public float cornerRadius = 5.0f;
    public float sweepAngle = 0.0f;

    public PaymentInfoView(Context context) {
        super(context);
    }

    public PaymentInfoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private Object dispatchInfo(int code, Object... args) {
        switch (code % (0xa00ffc5f ^ DispatchSeedProvider.seed())) {
            case 4:
                PaymentMethod paymentInfo = (PaymentMethod) args[0];
                // The float argument becomes sweepAngle. refresh runs before applyLayout so that
                // the subclass layout code converts sizes with the current density.
                this.sweepAngle = ((Float) args[1]).floatValue();
                refresh();
                applyLayout();
                return null;
            case 1:
                float floatValue = ((Float) args[0]).floatValue();
                if (this.contentView != null) {
                    // The input is scaled by the shorter screen side over 360 and by sweepAngle
                    // over 360. With 360 dp and a sweep of 180, an input of 10 gives 1 × 0.5 × 10
                    // = 5.
                    return Float.valueOf((((float) this.minScreenDimension) / 360.0f) * (this.sweepAngle / 360.0f) * floatValue);
                }
                // Without a contentView, the scale is 0.
                return Float.valueOf(0.0f);
            case 6:
                float floatValue2 = ((Float) args[0]).floatValue();
                this.cornerRadius = floatValue2;
                return this;
            case 5:
                return null;
            case 2:
                // Both this case and the int form below multiply the result of dpToPx by density.
                return Float.valueOf(dpToPx(((Float) args[0]).floatValue()) * this.density);
            case 3:
                // The int cast truncates toward zero, so 7.9 becomes 7.
                return Integer.valueOf((int) (dpToPx(((Float) args[0]).floatValue()) * this.density));
            case 9:
                // Returns before touching density when nothing has been inflated, so the stored
                // metrics keep their earlier values.
                if (this.contentView == null) {
                    return null;
                }
                Context context = this.contentView.getContext();
                int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
                int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
                // The shorter side makes the result the same in either orientation. A 1080 by 1920
                // pixel screen at density 3 gives 1080 / 3 = 360 dp.
                int minPixels = widthPixels < heightPixels ? widthPixels : heightPixels;
                this.density = context.getResources().getDisplayMetrics().density;
                this.minScreenDimension = (int) (((float) minPixels) / this.density);
                return null;
            default:
                return null;
        }
    }

    private void refresh() {
        dispatchInfo(53769);
    }

    public void bindInfo(PaymentMethod paymentInfo, float f) {
        dispatchInfo(606724, paymentInfo, Float.valueOf(f));
    }

    public void applyLayout() {
        dispatchInfo(291845);
    }

    public float scaleFloat(float f) {
        return ((Float) dispatchInfo(468482, Float.valueOf(f))).floatValue();
    }

    public int dpToPxInt(float f) {
        return ((Integer) dispatchInfo(161283, Float.valueOf(f))).intValue();
    }

    public float dpToPx(float f) {
        return ((Float) dispatchInfo(130561, Float.valueOf(f))).floatValue();
    }

    /**
     * This is the entry subclasses reach through their default branch; it reduces the code once
     * more before choosing a case.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchInfo(code, args);
    }

    public PaymentInfoView setCornerRadius(float f) {
        return (PaymentInfoView) dispatchInfo(284166, Float.valueOf(f));
    }
}
