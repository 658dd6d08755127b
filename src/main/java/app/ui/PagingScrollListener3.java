/*
 * Scroll listener for a reward list that loads more items once the last row is visible. At the end
 * of the list it detaches the owner's scroll listener and has the presenter add the adapter's
 * items. If fewer items than the coupon count were loaded, it marks the next item checked.
 * onScrolled goes through handleScrolled, keyed by callId modulo a constant XOR
 * MersenneRandom.nextInt().
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PagingScrollListener3 extends RecyclerView.OnScrollListener {
    public final ClickRewardListFragment owner;

    public PagingScrollListener3(ClickRewardListFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        handleScrolled(12132, recyclerView, dx, dy);
    }

    private Object handleScrolled(int callId, Object... args) {
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 2:
                RecyclerView recyclerView = (RecyclerView) args[0];
                int dx = (Integer) args[1];
                int dy = (Integer) args[2];
                super.onScrolled(recyclerView, dx, dy);

                // With no layout manager the position stays 0, so an adapter holding zero or one
                // item still counts as scrolled to the end.
                int lastVisiblePosition = 0;
                // This reads the owner's recyclerView rather than the argument and casts its
                // layout manager to LinearLayoutManager; any other type throws ClassCastException.
                LinearLayoutManager layoutManager = (LinearLayoutManager) this.owner.recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                }

                if (lastVisiblePosition >= this.owner.adapter.getItemCount() - 1) {
                    // The listener is detached first so later scroll events do not repeat the
                    // load. For example, with 20 items, reaching position 19 triggers the load
                    // once.
                    recyclerView.removeOnScrollListener(this.owner.scrollListener);
                    if ((this.owner.adapter != null) && (this.owner.presenter != null)) {
                        int loadedCount = this.owner.presenter.addItems(this.owner.adapter.items);
                        if (loadedCount < this.owner.presenter.getCouponCount()) {
                            // Marks the position one past the presenter's current item count; for
                            // example, a count of 20 marks 21.
                            this.owner.presenter.setItemChecked(this.owner.presenter.getItemCount() + 1, true);
                        }
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int callId, Object... args) {
        return handleScrolled(callId, args);
    }
}
