/*
 * Scroll listener for GiftShopEditPastGiftListActivity that drives pull-to-refresh and paging.
 * When scrolling settles, it enables the activity's swipeRefreshLayout only while the list is at
 * its top. When the last item is visible and the adapter holds fewer items than pendingCount, it
 * logs and calls loadPastGifts(activity, true). onScrollStateChanged forwards to handleCall with a
 * fixed id.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.giftshop.my.pastgift.GiftShopEditPastGiftListActivity;

public class PastGiftScrollListener extends RecyclerView.OnScrollListener {
    public final GiftShopEditPastGiftListActivity activity;

    public PastGiftScrollListener(GiftShopEditPastGiftListActivity activity) {
        this.activity = activity;
    }

    private Object handleCall(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    RecyclerView recyclerView = (RecyclerView) args[0];
                    int newState = (Integer) args[1];
                    // The superclass handler runs first, before any of the checks below.
                    super.onScrollStateChanged(recyclerView, newState);
                    // newState 0 is RecyclerView.SCROLL_STATE_IDLE, so the checks run only once
                    // scrolling stops; the null checks skip a list or adapter not yet set up.
                    if (newState == 0 && this.activity.recyclerView != null && this.activity.adapter != null) {
                        if (this.activity.recyclerView.getLayoutManager() != null) {
                            if (this.activity.swipeRefreshLayout != null) {
                                // An offset of 0 or less means the list is at its top, so refresh
                                // is enabled there and disabled after any scroll down.
                                if (this.activity.recyclerView.computeVerticalScrollOffset() <= 0) {
                                    this.activity.swipeRefreshLayout.setEnabled(true);
                                } else {
                                    this.activity.swipeRefreshLayout.setEnabled(false);
                                }
                                // Paging needs both conditions: for example, with 20 items loaded,
                                // pendingCount 35 and last visible position 19 equal to
                                // getItemCount() - 1, more gifts are loaded. The cast requires a
                                // LinearLayoutManager.
                                if (this.activity.adapter.items.size() < this.activity.pendingCount && ((LinearLayoutManager) this.activity.recyclerView.getLayoutManager()).findLastVisibleItemPosition() == this.activity.adapter.getItemCount() - 1) {
                                    ErrorLogger.info(TextCodec.decodeText("", (short) (RegisterBank.computeIntHash() ^ 0x3f17)), PayloadCodec.decodeStringWithKey("", (short) (SecureSeed.randomInt() ^ 0x518d)));
                                    GiftShopEditPastGiftListActivity.loadPastGifts(this.activity, true);
                                }
                            }
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        handleCall(133431, recyclerView, newState);
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
