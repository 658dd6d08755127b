/*
 * Shows a withdrawal account entry inflated from view_payment_withdraw: a main image, an icon,
 * text views, an outline and a dimmer, on top of PaymentInfoView. Constructors and bindInfo send
 * fixed codes to dispatchWithdraw, which reduces them by a seed-derived divisor and forwards any
 * unmatched remainder to the base. There is no layout or corner radius override, so applyLayout
 * and setCornerRadius run the base dispatcher directly. Binding defers to the base, then starts
 * loading the main image and the icon from the same card image info.
 */
package com.milevo.payapp.menu.payment.information;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milevo.payapp.R;
import com.milevo.payapp.widget.RoundRectView;

import app.ui.CardImageInfo;
import app.ui.DispatchSeedProvider;
import app.ui.ImageLoader;
import app.ui.PaymentMethod;
import app.ui.WithdrawIconCallback;
import app.ui.WithdrawMainCallback;

/**
 * 출금계좌 아이템뷰
 */
@Deprecated
public class WithdrawView extends PaymentInfoView {
    /**
     * All view fields are null until the inflation case assigns them; the image cases use them
     * without null checks.
     */
    public TextView captionText;
    public TextView primaryText;
    public TextView secondaryText;
    public ImageView leftIcon;
    public RoundedImageView avatarImage;
    public RoundedImageView bottomImage;
    public RoundedImageView mainImage;
    public LinearLayout rootLayout;
    public RoundRectView frameView;
    public View dimmerView;

    public WithdrawView(Context context) {
        super(context);
        init(context);
    }

    public WithdrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        dispatchWithdraw(606732, context);
    }

    private Object dispatchWithdraw(int code, Object... args) {
        int index = code % (0xa00ffc5f ^ DispatchSeedProvider.seed());
        switch (index) {
            case 4:
                PaymentMethod paymentInfo = (PaymentMethod) args[0];
                // The base binding stores the sweep angle, refreshes metrics and runs the base
                // applyLayout before either image is requested.
                super.bindInfo(paymentInfo, ((Float) args[1]).floatValue());
                // When the payment method or its cardImage is null, no image load starts and the
                // views keep their current visibility.
                if (!(paymentInfo == null || paymentInfo.cardImage == null)) {
                    bindFirst(paymentInfo.cardImage);
                    bindSecond(paymentInfo.cardImage);
                }
                return null;
            default:
                return super.dispatch(index, args);
            case 12:
                // Setting contentView lets the base metric case read display metrics later. The
                // null root means addView applies default params.
                super.contentView = LayoutInflater.from((Context) args[0]).inflate(R.layout.view_payment_withdraw, null);
                dimmerView = super.contentView.findViewById(R.id.v_dimmer);
                frameView = (RoundRectView) super.contentView.findViewById(R.id.view_payment_card_roundRect);
                leftIcon = (ImageView) contentView.findViewById(R.id.iv_market_icon);
                avatarImage = (RoundedImageView) contentView.findViewById(R.id.view_payment_withdraw_market_icon);
                captionText = (TextView) contentView.findViewById(R.id.tv_market_name);
                rootLayout = (LinearLayout) contentView.findViewById(R.id.ll_withdraw_account_root);
                secondaryText = (TextView) contentView.findViewById(R.id.tv_bank_name);
                primaryText = (TextView) contentView.findViewById(R.id.tv_account_number);
                // bottomImage takes the view with the top-image id, and mainImage the view with
                // the bottom-image id; the image case below works on mainImage.
                bottomImage = (RoundedImageView) contentView.findViewById(R.id.view_payment_card_iv_top_image);
                mainImage = (RoundedImageView) contentView.findViewById(R.id.view_payment_card_iv_bottom_image);
                addView(contentView);
                return null;
            case 13:
                CardImageInfo cardImageInfo = (CardImageInfo) args[0];
                if (cardImageInfo == null) {
                    return null;
                }
                // The outline and dimmer are set to INVISIBLE (4), which keeps their space in the
                // layout, and the main image is made visible before the URL load begins.
                mainImage.setVisibility(0);
                frameView.setVisibility(4);
                dimmerView.setVisibility(4);
                ImageLoader.getInstance().loadImageWithCallback(getContext(), mainImage, cardImageInfo.imageUrl, new WithdrawMainCallback(this));
                return null;
            case 14:
                CardImageInfo cardImageInfo2 = (CardImageInfo) args[0];
                if (cardImageInfo2 == null) {
                    return null;
                }
                // The left icon is made visible, then loaded with WithdrawIconCallback, which is
                // given this view.
                leftIcon.setVisibility(0);
                ImageLoader.getInstance().loadImageWithCallback(getContext(), leftIcon, cardImageInfo2.imageUrl, new WithdrawIconCallback(this));
                return null;
        }
    }

    private void bindFirst(CardImageInfo cardImageInfo) {
        dispatchWithdraw(660493, cardImageInfo);
    }

    private void bindSecond(CardImageInfo cardImageInfo) {
        dispatchWithdraw(737294, cardImageInfo);
    }

    @Override
    public void bindInfo(PaymentMethod paymentInfo, float f) {
        // The float is boxed into the varargs array; the binding case unboxes it from args[1].
        dispatchWithdraw(330244, paymentInfo, Float.valueOf(f));
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Exposes this class's cases, with the base cases reachable through the default branch.
        return dispatchWithdraw(code, args);
    }
}
