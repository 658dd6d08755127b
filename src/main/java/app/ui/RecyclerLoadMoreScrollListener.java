/*
 * Scroll listener for a purchase history fragment that acts each time scrolling settles. It turns
 * swipe-refresh on only when the list is at its top. When fewer items are loaded than totalCount
 * and the last item is visible, it logs a decoded message and asks the fragment to load more
 * orders. It reads the fragment's fields directly and skips everything if any of them is missing.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final GiftShopPurchaseHistoryFragment pager;

    public RecyclerLoadMoreScrollListener(GiftShopPurchaseHistoryFragment pager) {
        this.pager = pager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // True only for SCROLL_STATE_IDLE, so the checks run once when a scroll settles rather
        // than on every state change.
        boolean isScrolling = newState == RecyclerView.SCROLL_STATE_IDLE;
        if (isScrolling && pager.recyclerView != null && pager.adapter != null && pager.recyclerView.getLayoutManager() != null && pager.swipeRefreshLayout != null) {
            // An offset of 0 means the list is at its top; for example, offset 0 enables refresh
            // and offset 120 disables it, so a downward swipe mid-list scrolls instead of
            // refreshing.
            if (pager.recyclerView.computeVerticalScrollOffset() <= 0) {
                pager.swipeRefreshLayout.setEnabled(true);
            } else {
                pager.swipeRefreshLayout.setEnabled(false);
            }
            // For example, 20 items loaded with totalCount 45 gives true; 45 of 45 gives false, so
            // no further load is requested.
            boolean hasMoreData = pager.adapter.items.size() < pager.totalCount;
            // The cast requires the recycler to use a LinearLayoutManager.
            int lastVisiblePosition = ((LinearLayoutManager) pager.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            // For example, with getItemCount() 20 the last visible position must be 19.
            boolean isLastItemVisible = lastVisiblePosition == (pager.adapter.getItemCount() - 1);

            if (hasMoreData && isLastItemVisible) {
                // decode an inline string, one code point at a time
                short baseKey = (short) (KernelSeed.getIntValue() ^ 0x254a);
                // The two keys are derived from separate getIntValue calls.
                short stepKey = (short) (KernelSeed.getIntValue() ^ 0x55b2);
                // The UTF-16 length is an upper bound on the code-point count, so the array is big
                // enough and index records how many slots were filled.
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    GlyphShifter shifter = GlyphShifter.forCodePoint(codePoint);
                    int offset = shifter.toOffset(codePoint);
                    int step = index * stepKey;
                    // The expression (step | baseKey) & (~step | ~baseKey) equals step XOR
                    // baseKey, so each offset is reduced by a shift that depends on position; for
                    // example, step 3 and baseKey 5 give 6.
                    codePoints[index] = shifter.fromOffset(offset - ((step | baseKey) & (~step | ~baseKey)));
                    index++;
                }
                // Only the first index entries form the logged text.
                ErrorLogger.info(new String(codePoints, 0, index),
                        KeyedDecoder.decode("",
                                (short) (SeedProviderH.getIntValue() ^ 0xffffe704), (short) (SeedProviderH.getIntValue() ^ 0xffff98e1)));
                // Called only when more data exists and the last item is visible, with both flags
                // true.
                GiftShopPurchaseHistoryFragment.loadOrders(pager, true, true);
            }
        }
    }
}
