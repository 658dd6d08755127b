/*
 * Scroll listener that asks the pager's presenter for the next page once the list nears its end,
 * as long as the pager is not already loading and more items remain.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class EndlessScrollListener2 extends RecyclerView.OnScrollListener {
    public final TargetCouponListFragment2 pager;

    public EndlessScrollListener2(final TargetCouponListFragment2 pager) {
        this.pager = pager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dx and dy are boxed into the argument array; dispatch casts them back to Integer.
        dispatch(1079572, recyclerView, dx, dy);
    }

    private Object dispatch(int opCode, Object... args) {
        int i = 0x586c8949 ^ MersenneRandom.nextInt();
        switch (opCode % i) {
            case 2: {
                RecyclerView recyclerView = (RecyclerView) args[0];
                super.onScrolled(recyclerView, (Integer) args[1], (Integer) args[2]);

                // 마지막으로 보여진 아이템 position
                LinearLayoutManager layoutManager = (LinearLayoutManager) pager.recyclerView.getLayoutManager();
                // A missing layout manager counts as position 0, which meets the end check below
                // only when the adapter holds at most three items.
                int lastVisibleItem = layoutManager != null ? layoutManager.findLastVisibleItemPosition() : 0;

                // adapter에 등록된 item 개수
                int totalItemCount = pager.adapter.getItemCount();

                // With 20 items, the check passes once position 17 or later is visible.
                if ((lastVisibleItem >= totalItemCount - 3) && !pager.isLoading()) {
                    // pager.scrollListener is detached before the request, so further scrolls do
                    // not trigger it again until it is added back.
                    recyclerView.removeOnScrollListener(pager.scrollListener);

                    // presenter에 데이터를 더 요청하는 로직
                    if (pager.adapter != null && pager.presenter != null) {
                        // A page is requested only while fewer items are loaded for the adapter's
                        // tab than the presenter's total.
                        if (pager.presenter.getLoadedCount(pager.adapter.tabType) < pager.presenter.getTotalCount()) {
                            pager.presenter.loadPage(pager.presenter.getCurrentPage() + 1, true);
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object invokeMethod(int opCode, Object... args) {
        return dispatch(opCode, args);
    }
}
