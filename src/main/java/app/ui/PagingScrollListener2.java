/*
 * Scroll listener for the past-gift list. Each time scrolling stops, it enables pull-to-refresh
 * only at the very top of the list. When fewer items are loaded than the total and the last row is
 * visible, it logs a message and asks the fragment for the next page. It reads the fragment's
 * recycler view, adapter, refresh layout and total count directly, and does nothing while any of
 * them is null.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PagingScrollListener2 extends RecyclerView.OnScrollListener
{

    public final PastGiftListFragment list;

    public PagingScrollListener2(PastGiftListFragment list)
    {
        this.list = list;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState)
    {

        super.onScrollStateChanged(recyclerView, newState);
        // Runs once each time scrolling settles, not while the list is still moving.
        if (newState == RecyclerView.SCROLL_STATE_IDLE)
        {

            if (list.recyclerView == null || list.adapter == null
                    || list.recyclerView.getLayoutManager() == null
                    || list.swipeRefresh == null)
            {
                return;
            }

            // A scroll offset of 0 or less means the list is at its top.
            if (list.recyclerView.computeVerticalScrollOffset() <= 0)
            {
                list.swipeRefresh.setEnabled(true);
            }
            else
            {
                list.swipeRefresh.setEnabled(false);
            }

            // Example: with totalCount 50, 20 items loaded and getItemCount() also 20, more data
            // is requested only when position 19 is the last visible row.
            if (list.adapter.items.size() < list.totalCount)
            {
                // The cast assumes a LinearLayoutManager; any other layout manager throws
                // ClassCastException here.
                int lastVisibleItemIdx = ((LinearLayoutManager) list.recyclerView.getLayoutManager()).findLastVisibleItemPosition();

                if (lastVisibleItemIdx == list.adapter.getItemCount() - 1)
                {
                    short key = (short) (CipherSeed.value() ^ 0xffffde4c);
                    int seed = CipherSeed.value();
                    String tag = AppUtils2.decodeWithOffset("", key, (short) ((seed | 0xffffa2ce) & (~seed | ~-23858)));
                    int nonce = CipherNonce.value();
                    ErrorLogger.info(tag, StringDecoder2.decodeWithKeyA("",
                            (short) ((nonce | 0x1cb6) & (~nonce | ~7350)), (short) (CipherNonce.value() ^ 0x330e)));
                    PastGiftListFragment.requestData(list, true, true);
                }
            }
        }
    }
}
