/*
 * Handles scrolling on the gift shop category screen. It shows or hides the activity's
 * scroll-to-top button based on the first visible item. When scrolling comes to rest on the last
 * row and fewer products are loaded than the presenter's total, it asks the presenter for the next
 * page using the adapter's paging key.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.giftshop.category.GiftShopCategoryActivity;

public class GiftShopCategoryScrollListener extends RecyclerView.OnScrollListener {

    public final GiftShopCategoryActivity activity;

    public GiftShopCategoryScrollListener(GiftShopCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if(recyclerView != null && activity.scrollToTopButton != null){
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            if(linearLayoutManager == null){
                return;
            } else {
                // The button hides only when item 0 is completely visible and shows only once the
                // first visible item is past position 1, so at position 1 it keeps its previous
                // state.
                if(linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0){
                    ViewVisibility.setVisible(activity.scrollToTopButton, false);
                }
                if(linearLayoutManager.findFirstVisibleItemPosition() > 1){
                    ViewVisibility.setVisible(activity.scrollToTopButton, true);
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView,
                                     int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if(        newState == RecyclerView.SCROLL_STATE_IDLE
                   && activity.productRecyclerView != null
                   && activity.adapter != null
                   && activity.presenter != null)
        {
            // Paging stops once the loaded count reaches the total; for example, 40 loaded of 40
            // makes no request.
            if(activity.adapter.getLoadedCount() < activity.presenter.totalCount){
                final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) activity.productRecyclerView.getLayoutManager();

                if(linearLayoutManager == null){
                    return;
                } else if(linearLayoutManager.findLastVisibleItemPosition() != activity.adapter.getItemCount() - 1){
                    return;
                } else {
                    int key = StringKey.value();
                    ErrorLogger.info("", MessageDecoder.decode("", (short) ((key | 0xffff9155) & (~key | ~-28331))));
                    activity.presenter.requestProducts(activity.adapter.getPagingKey(), true);
                }
            }
        }
    }
}
