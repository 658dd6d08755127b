/*
 * On click, smoothly scrolls the category activity's product list back to its first item.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.category.GiftShopCategoryActivity;

/**
 * Listener, scrolls list to top.
 */
public class ScrollToTopClickListener3 implements View.OnClickListener {
    public final GiftShopCategoryActivity activity;

    public ScrollToTopClickListener3(GiftShopCategoryActivity host) {
        this.activity = host;
    }

    @Override
    public void onClick(View v) {
        // Does nothing while the list is not set, which avoids a null dereference.
        if (activity.productRecyclerView != null) {
            activity.productRecyclerView.smoothScrollToPosition(0);
        }
    }
}
