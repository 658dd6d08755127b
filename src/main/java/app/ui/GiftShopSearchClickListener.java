/*
 * Click listener that ignores the clicked view and passes the captured activity to its static
 * handleSearchClick method. Any click target that uses this listener therefore triggers the same
 * search handling.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.search.GiftShopSearchActivity;

public class GiftShopSearchClickListener implements View.OnClickListener {
    public final GiftShopSearchActivity activity;

    public GiftShopSearchClickListener(GiftShopSearchActivity giftShopSearchActivity) {
        this.activity = giftShopSearchActivity;
    }

    @Override
    public void onClick(View view) {
        GiftShopSearchActivity.handleSearchClick(this.activity);
    }
}
