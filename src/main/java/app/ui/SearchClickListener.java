package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.home.GiftShopHomeSearchView;

/**
 * On a click on the gift shop home search view, notifies that view's listener, if one is set.
 */
public class SearchClickListener implements View.OnClickListener {
    public final GiftShopHomeSearchView searchView;

    public SearchClickListener(GiftShopHomeSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, the click does nothing, so clicks before setup are simply dropped.
        if (searchView.onGiftShopSearchViewListener != null) {
            searchView.onGiftShopSearchViewListener.notifyUpdate();
        }
    }
}
