package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.brandhome.GiftShopBrandHomeActivity;

public class GiftShopScrollToTopListener implements View.OnClickListener {

    /** the activity that hosts the scrolling view. */
    public final GiftShopBrandHomeActivity activity;

    public GiftShopScrollToTopListener(GiftShopBrandHomeActivity activity) {
        this.activity = activity;
    }

    /**
     * scrolls the list back to the top.
     *
     * @param v the clicked view.
     */
    @Override
    public void onClick(View v) {
        if (activity.recyclerView != null) {
            activity.recyclerView.smoothScrollToPosition(0);
        }
    }
}
