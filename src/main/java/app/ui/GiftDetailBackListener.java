/*
 * Click listener that hands any click to the gift order detail activity's back-press handling, so
 * the bound view acts like the system back key.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderGiftDetailActivity;

/**
 * Back button listener.
 */
public final class GiftDetailBackListener implements View.OnClickListener {

    public final GiftShopOrderGiftDetailActivity activity;

    public GiftDetailBackListener(final GiftShopOrderGiftDetailActivity model) {
        this.activity = model;
    }

    @Override
    public final void onClick(final View v) {
        activity.onBackPressed();
    }

    public Object dispatch(int id, Object... args) {
        // Only the reduced id 7872 triggers onClick; every other id returns null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
