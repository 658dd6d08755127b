/*
 * Inflates the store button layout into this LinearLayout and keeps the result in storeButtonView;
 * the two shorter constructors forward to the three-argument one with null attributes and a zero
 * style.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.AppResources5;

public class GiftShopDisplayStoreButton extends LinearLayout {
    public View storeButtonView;

    public GiftShopDisplayStoreButton(Context context) {
        this(context, null);
    }

    public GiftShopDisplayStoreButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopDisplayStoreButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // View.inflate with this as root returns this view itself, so storeButtonView refers to
        // the container holding the inflated layout.
        storeButtonView = inflate(getContext(), AppResources5.layout.gift_shop_display_store_button, this);

    }


}
