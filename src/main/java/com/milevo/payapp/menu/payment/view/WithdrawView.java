/*
 * A withdrawal account card that shows a type image and a badge image. It hides the color layer,
 * the vertical view and the bottom background when data is bound. bind first runs the base sizing,
 * where applyLayoutSize scales the badge to 42 dp by the angle ratio. It then starts two image
 * loads, and each load's callback receives this view.
 */
package com.milevo.payapp.menu.payment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milevo.payapp.widget.RoundRectView;

import app.ui.ImageLoader;
import app.ui.ImageLoader2;
import app.ui.PaymentMethod;
import com.milevo.payapp.R;
import app.ui.WithdrawBitmapCallback;
import app.ui.WithdrawViewController;

public class WithdrawView extends PaymentInfoView{
    public RoundedImageView layerPattern;
    public ImageView badgeImage;
    public RoundedImageView bottomBgImage;
    public RoundRectView layerColor;
    public ImageView viewTypeImage;
    public TextView bankLogoText;

    public WithdrawView(Context context) {
        super(context);
        initView(context);
    }

    public WithdrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * This field is assigned in initView only; the local String named bankLogo in bindData shadows
     * it.
     */
    public ImageView bankLogo;
    public View verticalView;

    private void initView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.payment_info_withdraw_view_renewal, null);
        verticalView = rootView.findViewById(R.id.vertical);
        layerColor = rootView.findViewById(R.id.layer_color);
        bankLogo = rootView.findViewById(R.id.bank_logo);
        bottomBgImage = rootView.findViewById(R.id.bottom_bg_image_view);
        bankLogoText = rootView.findViewById(R.id.bank_logo_txt);
        layerPattern = rootView.findViewById(R.id.layer_pattern);
        viewTypeImage = rootView.findViewById(R.id.view_type_image);
        badgeImage = rootView.findViewById(R.id.badge_image_view);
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

        if(badgeImage != null){
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) badgeImage.getLayoutParams();
            // For example, angle 360 and density 2 give a badge of 84 by 84 px.
            params.width = dpToPxInt(42f);
            params.height = dpToPxInt(42f);
            badgeImage.setLayoutParams(params);
        }
    }

    private void bindData(PaymentMethod pmm) {

        // With no method or no paymentMethodView, the visibility states and images from the
        // previous bind stay as they were.
        if (pmm != null && pmm.paymentMethodView != null) {
            viewTypeImage.setVisibility(View.VISIBLE);
            layerColor.setVisibility(View.INVISIBLE);
            verticalView.setVisibility(View.INVISIBLE);
            bottomBgImage.setVisibility(View.INVISIBLE);

            String bgImg = pmm.paymentMethodView.paymentMethodImageUrl;
            // Holds the badge URL, which is loaded into badgeImage below, not into the bankLogo
            // view.
            String bankLogo = pmm.paymentMethodView.badgeImageUrl;

            // The background image is only preloaded as a bitmap here; this view does not assign
            // it to any child, and the callback gets this view.
            ImageLoader2.getInstance().preloadBitmap(getContext(), bgImg, new WithdrawBitmapCallback(this));
            ImageLoader.getInstance().loadDrawableWithListener(getContext(), badgeImage, bankLogo, new WithdrawViewController(this));
        }
    }
}
