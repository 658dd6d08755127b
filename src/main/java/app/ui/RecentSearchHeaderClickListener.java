/*
 * Forwards clicks to the header view's own listener, which is looked up at click time rather than
 * at construction.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.GiftShopRecentSearchHeaderView;

/**
 * GiftShopRecentSearchHeaderView 에 대한 클릭 Listener
 */
public class RecentSearchHeaderClickListener implements View.OnClickListener {
    public final GiftShopRecentSearchHeaderView headerView;


    public RecentSearchHeaderClickListener(GiftShopRecentSearchHeaderView headerView) {
        this.headerView = headerView;
    }

    @Override
    public void onClick(View view) {
        // The listener is optional; when none is set, the click does nothing.
        if (headerView.listener != null) {
            headerView.listener.onHeaderClicked();
        }
    }
}
