/*
 * Renders a payment method as a card face. It inflates a layout into fields, loads a type image
 * and a badge from URLs on the bound method, and sets sizes and corner radii in
 * density-independent units. Each public method sends a fixed id to handleCall, whose cases act on
 * the inflated fields. Any remainder without a case goes to the parent's dispatch with the same
 * arguments. The constructors inflate first, so the fields exist before bind, sizing or radius
 * calls reach them; each image load is given a callback object holding this view.
 */
package com.milevo.payapp.menu.payment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milevo.payapp.widget.RoundRectView;

import app.ui.CreditCardCallback;
import app.ui.CreditCardViewToggler;
import app.ui.ImageLoader2;
import app.ui.PaymentMethod;
import app.ui.MersenneRandom;
import app.DensityUtil;
import app.ui.ResourceIds6;

public class CreditCardView extends PaymentInfoView {
    public ImageView badgeImage;
    public RelativeLayout contentLayout;
    public FrameLayout logoFrame;
    public ImageView cardLogo;
    public TextView cardLogoText;
    public ImageView chipImage;
    public LinearLayout cardNumberLayout;

    public RoundRectView colorLayer;
    public RoundedImageView patternImage;

    public FrameLayout colorView;
    public RoundedImageView typeImage;

    public CreditCardView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public CreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        handleCall(1091721, context);
    }

    /**
     * Loads the type and badge images for a method in the same way bind does, but without running
     * the parent's bind.
     */
    private void loadCardImages(PaymentMethod paymentMethod) {
        handleCall(812732, paymentMethod);
    }

    @Override
    public void bind(PaymentMethod pm, float radius) {
        handleCall(1067446, pm, Float.valueOf(radius));
    }

    @Override
    public void applyLayoutSize() {
        handleCall(291128, new Object[0]);
    }

    @Override
    public PaymentInfoView setRadius(float radius) {
        return (PaymentInfoView) handleCall(667162, Float.valueOf(radius));
    }

    @Override
    public void setBadgeFixSize(int dp) {
        handleCall(1079579, Integer.valueOf(dp));
    }

    @Override
    public void setUseDefaultMeasuredCard(boolean useDefaultMeasure) {
        handleCall(266873, Boolean.valueOf(useDefaultMeasure));
    }

    public Object dispatchCall(int call, Object... args) {
        return handleCall(call, args);
    }

    // Routes each call id to its handler by the remainder of the id; unknown ids go to the parent.
    private Object handleCall(int call, Object... args) {
        CreditCardView view = null;
        int caseId = call % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            case 21:
                // Inflated with a null parent and added as a child afterwards. rootView is the
                // parent class's field, and every lookup below searches it.
                this.rootView = LayoutInflater.from((Context) args[0]).inflate(ResourceIds6.layout.payment_info_card_view_renewal, null);
                this.contentLayout = (RelativeLayout) this.rootView.findViewById(ResourceIds6.id.layout_contents);
                this.colorLayer = (RoundRectView) this.rootView.findViewById(ResourceIds6.id.layer_color);
                this.patternImage = (RoundedImageView) this.rootView.findViewById(ResourceIds6.id.layer_pattern);
                this.colorView = (FrameLayout) this.rootView.findViewById(ResourceIds6.id.view_type_color);
                this.typeImage = (RoundedImageView) this.rootView.findViewById(ResourceIds6.id.view_type_image);
                this.logoFrame = (FrameLayout) this.rootView.findViewById(ResourceIds6.id.frame_card_logo);
                this.cardLogo = (ImageView) this.rootView.findViewById(ResourceIds6.id.img_card_logo);
                this.cardLogoText = (TextView) this.rootView.findViewById(ResourceIds6.id.txt_card_logo);
                this.chipImage = (ImageView) this.rootView.findViewById(ResourceIds6.id.img_chip_card);
                this.cardNumberLayout = (LinearLayout) this.rootView.findViewById(ResourceIds6.id.frame_card_num);
                this.badgeImage = (ImageView) this.rootView.findViewById(ResourceIds6.id.badge_image_view);
                addView(this.rootView);
                break;
            case 6: {
                PaymentMethod pm = (PaymentMethod) args[0];
                // The parent binds first, with the radius unboxed from args[1]. Then the type
                // image takes the place of the plain color view when the method carries view data.
                super.bind(pm, (Float) args[1]);
                // A null method, or one without view data, keeps whatever the parent's bind
                // showed.
                if (!(pm == null || pm.paymentMethodView == null)) {
                    this.typeImage.setVisibility(0);
                    this.colorView.setVisibility(8);
                    String imageUrl = pm.paymentMethodView.paymentMethodImageUrl;
                    String badgeUrl = pm.paymentMethodView.badgeImageUrl;
                    // Each load gets its own listener object that keeps a reference to this card
                    // view.
                    ImageLoader2.getInstance().loadDrawableWithListener(getContext(), this.typeImage, imageUrl, new CreditCardCallback(this));
                    ImageLoader2.getInstance().loadDrawableWithListener(getContext(), this.badgeImage, badgeUrl, new CreditCardViewToggler(this));
                }
                break;
            }
            case 22: {
                PaymentMethod pm = (PaymentMethod) args[0];
                if (!(pm == null || pm.paymentMethodView == null)) {
                    this.typeImage.setVisibility(0);
                    this.colorView.setVisibility(8);
                    String imageUrl = pm.paymentMethodView.paymentMethodImageUrl;
                    String badgeUrl = pm.paymentMethodView.badgeImageUrl;
                    ImageLoader2.getInstance().loadDrawableWithListener(getContext(), this.typeImage, imageUrl, new CreditCardCallback(this));
                    ImageLoader2.getInstance().loadDrawableWithListener(getContext(), this.badgeImage, badgeUrl, new CreditCardViewToggler(this));
                }
                break;
            }
            case 8:
                // The parent sizes first. Then each child is given fixed dp measurements, and each
                // one is skipped if the layout did not provide it.
                super.applyLayoutSize();
                if (this.contentLayout != null) {
                    this.contentLayout.setPadding(dpToPxInt(22.75f), 0, 0, 0);
                }
                if (this.logoFrame != null) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.logoFrame.getLayoutParams();
                    params.height = dpToPxInt(34.25f);
                    params.topMargin = dpToPxInt(13.75f);
                    this.logoFrame.setLayoutParams(params);
                }
                if (this.cardLogo != null) {
                    android.widget.FrameLayout.LayoutParams params2 = (android.widget.FrameLayout.LayoutParams) this.cardLogo.getLayoutParams();
                    params2.width = dpToPxInt(158.5f);
                    this.cardLogo.setLayoutParams(params2);
                }
                if (this.cardLogoText != null) {
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the value passed in has already
                    // been through dpToPx.
                    this.cardLogoText.setTextSize(1, dpToPx(17.5f));
                }
                if (this.chipImage != null) {
                    RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) this.chipImage.getLayoutParams();
                    params3.width = dpToPxInt(44.5f);
                    params3.height = dpToPxInt(37.25f);
                    params3.topMargin = dpToPxInt(81.0f);
                    this.chipImage.setLayoutParams(params3);
                }
                if (this.cardNumberLayout != null) {
                    RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) this.cardNumberLayout.getLayoutParams();
                    params4.bottomMargin = dpToPxInt(64.0f);
                    this.cardNumberLayout.setLayoutParams(params4);
                }
                if (this.badgeImage != null) {
                    RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) this.badgeImage.getLayoutParams();
                    params5.width = dpToPxInt(42.0f);
                    params5.height = dpToPxInt(42.0f);
                    this.badgeImage.setLayoutParams(params5);
                }
                break;
            case 9: {
                // The same rounded value goes to width and height, so the badge stays square.
                int px = ((Integer) args[0]).intValue();
                if (this.badgeImage != null) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) this.badgeImage.getLayoutParams();
                    lp.width = DensityUtil.roundPx((float) px);
                    lp.height = DensityUtil.roundPx((float) px);
                    this.badgeImage.setLayoutParams(lp);
                }
                break;
            }
            case 12: {
                float radius = ((Float) args[0]).floatValue();
                // Only this case returns a value, namely this view, so setRadius can be chained;
                // the other cases return null.
                view = this;
                super.setRadius(radius);
                if (this.colorLayer != null) {
                    // The color layer gets the raw radius, while the two images get it multiplied
                    // by density. For example, radius 8 at density 2 gives the images 16.
                    this.colorLayer.setRound(radius);
                }
                if (this.patternImage != null) {
                    this.patternImage.setCornerRadius(this.density * radius);
                }
                if (this.typeImage != null) {
                    this.typeImage.setCornerRadius(radius * this.density);
                }
                break;
            }
            case 13:
                // Passes the flag straight to the color layer.
                this.colorLayer.setUseDefaultMeasure(((Boolean) args[0]).booleanValue());
                break;
            default:
                // The parent gets the remainder, not the original id, together with the untouched
                // arguments.
                return super.dispatch(caseId, args);
        }
        return view;
    }
}
