/*
 * Custom ConstraintLayout that only shows a fixed notice: the one- and two-argument constructors
 * chain to the three-argument one, which inflates giftshop_give_buy_notice_view into this view.
 */
package com.milevo.payapp.widget.giftshop.paymentview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevo.payapp.R;

public class GiftShopNoticeTodayUsedSubscriptionView extends ConstraintLayout {

    public View rootView;


    public GiftShopNoticeTodayUsedSubscriptionView(Context context) {
        this(context, null);
    }


    public GiftShopNoticeTodayUsedSubscriptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public GiftShopNoticeTodayUsedSubscriptionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // With this as root, inflate attaches the layout as children and returns this view, so
        // rootView is this object.
        rootView = inflate(getContext(), R.layout.giftshop_give_buy_notice_view, this);
    }

}
