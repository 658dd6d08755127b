/*
 * Renders a payment card from the view_payment_card layout: two rounded images, a card icon, a
 * chip image and two text fields, on top of the shared PaymentInfoView base. Each constructor and
 * public entry point sends a fixed code and its arguments to dispatchCard. dispatchCard takes the
 * code's remainder by a seed-derived divisor and runs the matching case, passing any other
 * remainder to the base dispatcher. The inflation step in the constructor must run first, because
 * the binding, layout and radius cases use the views it finds. Binding first hands off to the
 * base, which reads screen metrics and calls applyLayout back through this class, and only then
 * loads the card images.
 */
package com.milevo.payapp.menu.payment.information;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milevo.payapp.R;
import com.milevo.payapp.widget.RoundRectView;

import app.ui.BottomImageCallback;
import app.ui.CardIconCallback;
import app.ui.CardImageInfo;
import app.ui.DispatchSeedProvider;
import app.ui.ImageLoader;
import app.ui.PaymentMethod;

@Deprecated
public class CreditCardView extends PaymentInfoView {
    /**
     * These view fields stay null until the inflation case assigns them from view_payment_card.
     * The layout and radius cases null-check each one; the two image-loading cases use bottomImage
     * and cardIcon directly.
     */
    public TextView numberText;
    public TextView titleText;
    public RelativeLayout contentLayout;
    public LinearLayout bottomLayout;
    public LinearLayout topLayout;
    public LinearLayout cardLayout;
    public RoundedImageView topImage;
    public RoundedImageView bottomImage;
    public ImageView cardIcon;
    public ImageView chipIcon;
    public RoundRectView roundRect;
    public FrameLayout iconFrame;
    public FrameLayout frameContainer;

    public CreditCardView(Context context) {
        super(context);
        // init runs after the base constructor, so base field defaults such as the 5.0 corner
        // radius are already set when the layout is inflated.
        init(context);
    }

    public CreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private Object dispatchCard(int code, Object... args) {
        // The remainder takes the sign of code and its size stays below the divisor's, so when
        // super.dispatch reduces it again it gets the same index. If the xor ever came out as
        // zero, this line would throw ArithmeticException.
        int index = code % (0xa00ffc5f ^ DispatchSeedProvider.seed());
        switch (index) {
            case 4:
                PaymentMethod paymentInfo = (PaymentMethod) args[0];
                // The base binding stores the float as sweepAngle, re-reads display metrics and
                // then calls applyLayout, which resolves to this class's override. As a result the
                // card is sized with fresh metrics before its images are requested.
                super.bindInfo(paymentInfo, ((Float) args[1]).floatValue());
                if (paymentInfo != null && paymentInfo.cardImage != null) {
                    // Both loads read the same CardImageInfo. Neither runs when the payment method
                    // or its cardImage is null.
                    bindFirst(paymentInfo.cardImage);
                    bindSecond(paymentInfo.cardImage);
                }
                return null;
            case 5:
                // The base layout runs first. Each LayoutParams below is cast to the type its
                // parent in view_payment_card uses, so moving a view under a different kind of
                // parent would throw ClassCastException here.
                super.applyLayout();
                if (contentLayout != null) {
                    // dpToPxInt goes through the base dispatcher, so these sizes depend on the
                    // density and minimum screen dimension captured during binding.
                    contentLayout.setPadding(dpToPxInt(22.75f), 0, 0, 0);
                }
                if (iconFrame != null) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iconFrame.getLayoutParams();
                    layoutParams.height = dpToPxInt(34.25f);
                    layoutParams.topMargin = dpToPxInt(13.75f);
                    iconFrame.setLayoutParams(layoutParams);
                }
                if (cardIcon != null) {
                    FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) cardIcon.getLayoutParams();
                    layoutParams2.width = dpToPxInt(158.5f);
                    cardIcon.setLayoutParams(layoutParams2);
                }
                if (titleText != null) {
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so TextView treats the value returned
                    // by dpToPx as dip.
                    titleText.setTextSize(1, dpToPx(17.5f));
                }
                if (chipIcon != null) {
                    RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) chipIcon.getLayoutParams();
                    layoutParams3.width = dpToPxInt(44.5f);
                    layoutParams3.height = dpToPxInt(37.25f);
                    layoutParams3.topMargin = dpToPxInt(81.0f);
                    chipIcon.setLayoutParams(layoutParams3);
                }
                if (topLayout != null) {
                    RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
                    layoutParams4.bottomMargin = dpToPxInt(64.0f);
                    topLayout.setLayoutParams(layoutParams4);
                }
                if (bottomLayout != null) {
                    RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();
                    layoutParams5.bottomMargin = dpToPxInt(23.65f);
                    bottomLayout.setLayoutParams(layoutParams5);
                }
                if (cardLayout != null) {
                    LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) cardLayout.getLayoutParams();
                    layoutParams6.rightMargin = dpToPxInt(22.5f);
                    cardLayout.setLayoutParams(layoutParams6);
                }
                if (numberText != null) {
                    numberText.setTextSize(1, dpToPx(18.5f));
                    return null;
                }
                return null;
            case 6:
                // The outline takes the radius unchanged, while both rounded images get it
                // multiplied by the base density. For a radius of 5 at density 3, the images
                // receive 15.
                float floatValue = ((Float) args[0]).floatValue();
                super.setCornerRadius(floatValue);
                if (roundRect != null) {
                    roundRect.setRound(floatValue);
                }
                if (topImage != null) {
                    topImage.setCornerRadius(floatValue * super.density);
                }
                if (bottomImage != null) {
                    bottomImage.setCornerRadius(floatValue * super.density);
                    return this;
                }
                // Returns this so setCornerRadius can be chained.
                return this;
            case 12:
                // Inflating with a null root drops the root's layout_ attributes, so addView gives
                // contentView default RelativeLayout params. Setting contentView here is what lets
                // the base metric and scaling cases do their work instead of returning early.
                super.contentView = LayoutInflater.from((Context) args[0]).inflate(R.layout.view_payment_card, null);
                contentLayout = (RelativeLayout) contentView.findViewById(R.id.view_payment_card_rl_images);
                roundRect = (RoundRectView) contentView.findViewById(R.id.view_payment_card_roundRect);
                topImage = (RoundedImageView) contentView.findViewById(R.id.view_payment_card_iv_top_image);
                frameContainer = (FrameLayout) contentView.findViewById(R.id.view_payment_card_icon_frame_1);
                bottomImage = (RoundedImageView) contentView.findViewById(R.id.view_payment_card_iv_bottom_image);
                iconFrame = (FrameLayout) contentView.findViewById(R.id.view_payment_card_icon_frame);
                cardIcon = (ImageView) contentView.findViewById(R.id.view_payment_card_iv_card_icon);
                titleText = (TextView) contentView.findViewById(R.id.view_payment_card_tv_card_title);
                chipIcon = (ImageView) contentView.findViewById(R.id.view_payment_card_iv_bcard);
                topLayout = (LinearLayout) contentView.findViewById(R.id.view_payment_card_icon_frame_layout);
                bottomLayout = (LinearLayout) contentView.findViewById(R.id.view_payment_card_bottom_layout);
                numberText = (TextView) contentView.findViewById(R.id.view_payment_card_bcard_title);
                cardLayout = (LinearLayout) contentView.findViewById(R.id.view_payment_card_number_layout);
                addView(contentView);
                return null;
            case 13:
                CardImageInfo cardImageInfo = (CardImageInfo) args[0];
                if (cardImageInfo == null) {
                    return null;
                }
                // Visibility 0 is VISIBLE. The image is shown before the URL load starts, and
                // BottomImageCallback is given this view.
                bottomImage.setVisibility(0);
                ImageLoader.getInstance().loadImageWithCallback(getContext(), bottomImage, cardImageInfo.imageUrl, new BottomImageCallback(this));
                return null;
            case 14:
                CardImageInfo cardImageInfo2 = (CardImageInfo) args[0];
                if (cardImageInfo2 == null) {
                    return null;
                }
                // Same pattern for the card icon, using CardIconCallback. A null info leaves the
                // icon's visibility unchanged.
                cardIcon.setVisibility(0);
                ImageLoader.getInstance().loadImageWithCallback(getContext(), cardIcon, cardImageInfo2.imageUrl, new CardIconCallback(this));
                return null;
            default:
                // Any remainder without a case here goes to the base dispatcher, which returns
                // null for remainders it has no case for either.
                return super.dispatch(index, args);
        }
    }

    private void init(Context context) {
        dispatchCard(15372, context);
    }

    private void bindFirst(CardImageInfo cardImageInfo) {
        dispatchCard(729613, cardImageInfo);
    }

    private void bindSecond(CardImageInfo cardImageInfo) {
        dispatchCard(322574, cardImageInfo);
    }

    @Override
    public void bindInfo(PaymentMethod paymentInfo, float f) {
        // The float is boxed so it can travel in the varargs array; the binding case unboxes
        // args[1] back to float.
        dispatchCard(560644, paymentInfo, Float.valueOf(f));
    }

    @Override
    public void applyLayout() {
        dispatchCard(99845);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Callers of dispatch reach every case of this class and, through the default branch, the
        // base cases.
        return dispatchCard(code, args);
    }

    @Override
    public PaymentInfoView setCornerRadius(float f) {
        // The cast yields this view when the radius case is selected; a case that returns null
        // makes this method return null.
        return (PaymentInfoView) dispatchCard(360966, Float.valueOf(f));
    }
}
