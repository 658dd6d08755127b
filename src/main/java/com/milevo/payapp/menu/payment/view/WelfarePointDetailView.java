/*
 * A welfare point card that shows an animation image, a point balance text and a right arrow, all
 * in one clickable row. bind runs the base sizing first, which calls applyLayoutSize to scale the
 * row's margins, the text size and the arrow size by the angle. It then fills the views from the
 * payment method and attaches the click listener.
 */
package com.milevo.payapp.menu.payment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.ImageLoader;
import app.ui.PaymentMethod;
import com.milevo.payapp.R;
import app.ui.WelfarePointDetailClickListener;

public class WelfarePointDetailView extends PaymentInfoView{

    public LottieAnimationView animationView;
    public LinearLayout pointLayout;
    public TextView pointView;
    public ImageView arrowView;

    public WelfarePointDetailView(Context context) {
        super(context);
        initView(context);
    }

    public WelfarePointDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.payment_info_welfare_point_view, null);
        animationView = rootView.findViewById(R.id.lottie_animation_view);
        pointLayout = rootView.findViewById(R.id.point_layout);
        pointView = rootView.findViewById(R.id.point_view);
        arrowView = rootView.findViewById(R.id.link_info_right_arrow_view);
        addView(rootView);
    }

    @Override
    public void bind(PaymentMethod pmm, float angle){
        super.bind(pmm, angle);

        bindData(pmm);
    }

    @Override
    public void applyLayoutSize() {
        super.applyLayoutSize();

        if(pointLayout != null){
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pointLayout.getLayoutParams();
            // For example, angle 360 and density 2 give a right margin of 24 px and a bottom
            // margin of 32 px.
            params.rightMargin = dpToPxInt(12f);
            params.bottomMargin = dpToPxInt(16f);
            pointLayout.setLayoutParams(params);
        }

        if (pointView != null){
            // Only the angle ratio is applied here, not the density, because the DIP unit makes
            // the TextView apply the density itself; for example, angle 90 gives 5 dip.
            pointView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, toAngleRatio(20f));
        }

        if(arrowView != null){
            // The cast assumes the arrow sits inside the LinearLayout row.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
            params.leftMargin = dpToPxInt(2f);
            params.height = dpToPxInt(18f);
            params.width = dpToPxInt(18f);
            arrowView.setLayoutParams(params);
        }
    }

    @Override
    public void setUseDefaultMeasuredCard(boolean useDefaultMeasuredLayout) {
        // Only delegates to the empty base method.
        super.setUseDefaultMeasuredCard(useDefaultMeasuredLayout);
    }

    private void bindData(PaymentMethod pmm) {
        // With no method or no paymentMethodView, the views keep their previous content and the
        // row gets no new listener.
        if (pmm != null && pmm.paymentMethodView != null) {
            ImageLoader.getInstance().loadImage(getContext(), animationView, pmm.paymentMethodView.paymentMethodImageUrl);
            // The arrow is made visible only here, once there is data to show.
            arrowView.setVisibility(View.VISIBLE);
            pointView.setText(pmm.mileageInfo.totalRestMileage);
            // A new listener is attached on each valid bind, replacing the previous one; it
            // receives this view.
            pointLayout.setOnClickListener(new WelfarePointDetailClickListener(this));
        }
    }

    @Override
    public PaymentInfoView setRadius(float radius){
        // Only delegates; the base method returns this view for chaining.
        return super.setRadius(radius);
    }
}
