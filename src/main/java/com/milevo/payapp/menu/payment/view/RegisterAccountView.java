/*
 * A payment card that shows one image taken from the bound payment method. The image is hidden
 * when there is no method to show.
 */
package com.milevo.payapp.menu.payment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import app.ui.ImageLoader;
import app.ui.PaymentMethod;
import com.milevo.payapp.R;
import app.ui.RegisterAccountViewCallback;

public class RegisterAccountView extends PaymentInfoView{
    public ImageView dataImage;

    public RegisterAccountView(Context context) {
        super(context);
        initView(context);
    }

    public RegisterAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated without a parent and then added as a child, so its layout
        // parameters come from addView.
        rootView = LayoutInflater.from(context).inflate(R.layout.payment_info_register_account, null);
        dataImage = rootView.findViewById(R.id.view_data_img);
        addView(rootView);
    }

    @Override
    public void bind(PaymentMethod pmm, float angle){
        // Runs the base bind first, so the scale and layout sizes are set before the image load
        // starts.
        super.bind(pmm, angle);

        if(pmm != null){

            // Only pmm is checked for null here; the image URL is read from paymentMethodView, and
            // the callback receives this view.
            ImageLoader.getInstance().loadDrawableWithListener(getContext(), dataImage, pmm.paymentMethodView.paymentMethodImageUrl, new RegisterAccountViewCallback(this));
        } else {
            // INVISIBLE keeps the image's space in the layout, so the card's size does not change.
            dataImage.setVisibility(View.INVISIBLE);
        }
    }
}
