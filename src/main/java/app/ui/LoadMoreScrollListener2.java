/*
 * Scroll listener for the held-gift list fragment that, when scrolling stops, toggles
 * pull-to-refresh and may request the next page. Refresh is enabled only while the list sits at
 * the top. Paging fires only when the adapter holds fewer gifts than the fragment's itemCount and
 * the last adapter row is visible. Before loading, it logs an info line built from two decoded
 * strings. All state is read from the owner fragment on each idle event.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreScrollListener2 extends RecyclerView.OnScrollListener {
    public final GiftShopHoldGiftListFragment owner;

    private Object handleScrollState(int code, Object... params) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                RecyclerView recyclerView = (RecyclerView) params[0];
                int newState = (Integer) params[1];

                // The superclass handler runs on every state change, idle or not.
                super.onScrollStateChanged(recyclerView, newState);

                // If any of these owner fields or the layout manager is null, both the refresh
                // toggle and paging are skipped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && this.owner.recyclerView != null && this.owner.adapter != null && this.owner.recyclerView
                        .getLayoutManager() != null && this.owner.swipeRefreshLayout != null) {
                    int scrollOffset = this.owner.recyclerView.computeVerticalScrollOffset();
                    // An offset of 0 or less counts as the top. For example, offset 0 enables
                    // refresh and offset 120 disables it, so pull-to-refresh cannot start
                    // mid-list.
                    this.owner.swipeRefreshLayout.setEnabled(scrollOffset <= 0);

                    // Load the next page once the last item is visible and more items remain.
                    if (this.owner.adapter.gifts.size() < this.owner.itemCount) {
                        LinearLayoutManager LayoutManager
                                = (LinearLayoutManager) this.owner.recyclerView.getLayoutManager();
                        // With 20 adapter rows the last visible position must be 19. A last
                        // visible position of 18 does not load.
                        if (LayoutManager.findLastVisibleItemPosition() == this.owner.adapter.getItemCount() - 1) {
                            int a1 = MersenneRandom.nextInt();
                            // The tag key is the complement of the random value xored with 0x7C1.
                            // Each character gets twice the key, its index and its own value
                            // summed.
                            short s1 = (short) (~a1 & ~0x7C1 | a1 & ~0xFFFFF83E);
                            int i1 = 0;
                            int[] a11 = new int["".length()];
                            StringCursor z1 = new StringCursor("");
                            while (z1.hasNext()) {
                                int a12 = z1.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(a12);
                                int b2 = strategy.measure(a12);
                                int v1 = s1;
                                int v2s1 = s1;

                                a11[i1] = strategy.transform(v1 + v2s1 + i1 + b2);
                                for (int q1 = 1; q1 != 0; ) {
                                    int w1 = i1 ^ q1;
                                    q1 = (i1 & q1) << 1;
                                    i1 = w1;
                                }
                            }
                            String tag = new String(a11, 0, i1);
                            // The second string uses RegisterBank hashes: a key xored with 0xFA6
                            // and a per-index step. Each character has the key xor (index times
                            // step) subtracted.
                            short key = (short) (RegisterBank.computeIntHash() ^ 0xFA6);
                            int a2 = RegisterBank.computeIntHash();
                            short step = (short) (a2 & ~0x20A5 | ~a2 & 0x20A5);
                            int i2 = 0;
                            int[] a10 = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            while (cursor.hasNext()) {
                                int a = cursor.nextChar();
                                ShiftStrategy o2 = ShiftStrategy.forCode(a);
                                int b3 = o2.measure(a);
                                int v2 = i2 * step;
                                a10[i2] = o2.transform(b3 - (key ^ v2));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = i2 ^ carry;
                                    carry = (i2 & carry) << 1;
                                    i2 = sum;
                                }
                            }
                            String seed = new String(a10, 0, i2);
                            ErrorLogger.info(tag, seed);
                            // Repeated idle events at the bottom call this again while the size
                            // check still holds.
                            GiftShopHoldGiftListFragment.loadGifts(owner, true, true);
                        }
                    }
                }
            }
        }
        return null;
    }

    public LoadMoreScrollListener2(GiftShopHoldGiftListFragment fragment)
    {
        this.owner = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView,
                                     int newState) {
        // newState is boxed into the varargs array, and the branch unboxes it from index 1.
        this.handleScrollState(1164481, recyclerView, newState);
    }

    public Object dispatch(int code, Object... params) {
        return this.handleScrollState(code, params);
    }
}
