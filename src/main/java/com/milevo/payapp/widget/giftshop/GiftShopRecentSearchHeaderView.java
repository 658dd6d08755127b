/*
 * Header row for recent searches with a single remove-all button. The constructor inflates the
 * layout, finds the button and attaches a RecentSearchHeaderClickListener built around this view.
 * setOnGiftShopRecentSearchHeaderListener stores the callback target, while refresh and dispatch's
 * remainder 5 attach a fresh click listener in place of the previous one.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.AppResources5;
import app.ui.MersenneRandom;
import app.ui.OnGiftShopRecentSearchHeaderListener;
import app.ui.RecentSearchHeaderClickListener;

public class GiftShopRecentSearchHeaderView extends LinearLayout {

    /**
     * Set through the setter or dispatch remainder 1; setting it leaves the button's click
     * listener unchanged.
     */
    public OnGiftShopRecentSearchHeaderListener listener;

    public View rootView;
    public TextView removeAllButton;

    public GiftShopRecentSearchHeaderView(Context context) {
        this(context, null);
    }

    public GiftShopRecentSearchHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopRecentSearchHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        rootView = inflate(context, AppResources5.layout.gift_shop_recent_search_header_view, this);
        removeAllButton = (TextView) rootView.findViewById(AppResources5.id.remove_all_button);

        removeAllButton.setOnClickListener(new RecentSearchHeaderClickListener(this));
    }

    /**
     * A view holds one OnClickListener, so the new instance replaces the one attached earlier.
     */
    private void refresh() {
        removeAllButton.setOnClickListener(new RecentSearchHeaderClickListener(this));
    }

    public void setOnGiftShopRecentSearchHeaderListener(OnGiftShopRecentSearchHeaderListener listener) {
        this.listener = listener;
    }

    // Routes an encoded operation code to the matching member.
    public Object dispatch(int code, Object... args) {
        // Remainder 1 stores the listener and 5 attaches a new click listener; every path returns
        // null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                listener = (OnGiftShopRecentSearchHeaderListener) args[0];
                break;
            case 5:
                refresh();
                break;
            default:
                return null;
        }
        return null;
    }
}
