/*
 * On every scroll, checks whether the last visible row has reached the host adapter's final item.
 * If it has, it detaches the host's scrollListener and, when fewer items are loaded than the
 * presenter's total, asks for the next page. Paging resumes only after the host attaches the
 * listener again.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 스크롤 페이지네이션을 담당하는 클래스
 * 마지막 항목에 도달했을 때 다음 페이지를 로드
 */
public class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final CouponRewardListFragment pagingHost;

    public InfiniteScrollListener(CouponRewardListFragment owner) {
        this.pagingHost = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        LinearLayoutManager manager = (LinearLayoutManager) pagingHost.recyclerView.getLayoutManager();
        // With no layout manager the last visible position counts as 0; with zero items the
        // boundary is -1, so that still counts as the end.
        int visibleEnd = manager != null ? manager.findLastVisibleItemPosition() : 0;
        int bottomBoundary = pagingHost.adapter.getItemCount() - 1;

        if (visibleEnd >= bottomBoundary) {
            // Detaching first stops further scroll events from calling loadPage again while a page
            // is still loading.
            recyclerView.removeOnScrollListener(pagingHost.scrollListener);

            if (pagingHost.adapter != null && pagingHost.presenter != null) {
                int loaded = pagingHost.presenter.getLoadedCount(pagingHost.adapter.itemList);
                int total = pagingHost.presenter.getTotalCount();
                // For example, 20 loaded of 45 loads page current+1; at 45 of 45 nothing loads and
                // the listener stays detached.
                if (loaded < total) {
                    pagingHost.presenter.loadPage(pagingHost.presenter.getCurrentPage() + 1, true);
                }
            }
        }
    }
}
