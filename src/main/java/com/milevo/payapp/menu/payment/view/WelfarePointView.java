/*
 * A welfare point card that shows an animation image and a point balance. It uses the same layout
 * as the detail card but never looks up the arrow or attaches a click listener. It remembers the
 * last valid payment method so that rebind can fill the views again without a new bind call.
 */
package com.milevo.payapp.menu.payment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.ImageLoader;
import app.ui.PaymentMethod;
import com.milevo.payapp.R;

public class WelfarePointView extends PaymentInfoView {

    public LottieAnimationView animationView;
    public LinearLayout pointLayout;
    public TextView pointView;
    /**
     * Set only by a bind whose method and paymentMethodView are both non-null, so a bind with
     * invalid data keeps the earlier data.
     */
    public PaymentMethod boundData;

    public WelfarePointView(Context context) {
        super(context);
        initView(context);
    }

    public WelfarePointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.payment_info_welfare_point_view, null);
        animationView = rootView.findViewById(R.id.lottie_animation_view);
        pointLayout = rootView.findViewById(R.id.point_layout);
        pointView = rootView.findViewById(R.id.point_view);
        addView(rootView);
    }

    @Override
    public void bind(PaymentMethod pmm, float angle){
        super.bind(pmm, angle);

        if (pmm != null && pmm.paymentMethodView != null) {
            boundData = pmm;
            bindData(pmm);
        }
    }

    @Override
    public void rebind() {
        super.rebind();

        // When no valid bind has happened yet, boundData is null and bindData does nothing.
        bindData(boundData);
    }

    @Override
    public void applyLayoutSize() {
        super.applyLayoutSize();

        if(pointLayout != null){
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pointLayout.getLayoutParams();
            // For example, angle 180 and density 3 give 21 px for both margins.
            params.rightMargin = dpToPxInt(14f);
            params.bottomMargin = dpToPxInt(14f);
            pointLayout.setLayoutParams(params);
        }

        if (pointView != null){
            // Uses the angle ratio alone, because the DIP unit makes the TextView apply the
            // density itself.
            pointView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, toAngleRatio(14f));
        }
    }

    @Override
    public void setUseDefaultMeasuredCard(boolean useDefaultMeasuredLayout) {
        super.setUseDefaultMeasuredCard(useDefaultMeasuredLayout);
    }

    @Override
    public void hideContent() {
        super.hideContent();

        // GONE also frees the text's space; bindData sets the text but does not restore the view's
        // visibility.
        pointView.setVisibility(View.GONE);
    }

    private void bindData(PaymentMethod pmm) {
        if (pmm != null && pmm.paymentMethodView != null) {
            // The image URL and the balance text come from the same method that passed the null
            // checks.
            ImageLoader.getInstance().loadImage(getContext(), animationView, pmm.paymentMethodView.paymentMethodImageUrl);
            pointView.setText(pmm.mileageInfo.totalRestMileage);
        }
    }

    @Override
    public PaymentInfoView setRadius(float radius) {
        // Only delegates; the base method returns this view for chaining.
        return super.setRadius(radius);
    }
}
