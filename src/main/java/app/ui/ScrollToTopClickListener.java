/*
 * Click listener that smoothly scrolls the gift-shop search results back to the first item; clicks
 * made before the recycler view exists are ignored.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.search.widgets.GiftShopSearchView;

public class ScrollToTopClickListener implements View.OnClickListener {

    public final GiftShopSearchView searchView;

    public ScrollToTopClickListener(GiftShopSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onClick(View view) {
        if (searchView.recyclerView != null) {
            searchView.recyclerView.smoothScrollToPosition(0);
        }
    }
}
