package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 타겟쿠폰 리스트 페이징 리스너
 */
public class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public final TargetCouponListFragment pagingContainer;

    public EndlessScrollListener(TargetCouponListFragment pagingContainer) {
        this.pagingContainer = pagingContainer;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager layoutManager = (LinearLayoutManager) pagingContainer.recyclerView.getLayoutManager();
        int lastVisibleItemPos = (layoutManager != null) ? layoutManager.findLastVisibleItemPosition() : 0;
        int itemTotalCount = pagingContainer.adapter.getItemCount();

        // 스크롤을 마지막 2개 쯤 남겨둔 상태로 판단.
        // 스크롤 링크를 제거하고, 다음 페이징을 요청함.
        if (lastVisibleItemPos >= itemTotalCount - 2) {
            // 중복 진입을 막기 위해, 스크롤리스너를 제거하다.
            recyclerView.removeOnScrollListener(this.pagingContainer.scrollListener);

            // adapter 나 loader 가 아직 준비되지 않았을 수 있으므로 null 체크 후 다음 페이지를 요청한다.
            if (recyclerView != null && pagingContainer.adapter != null &&
                    pagingContainer.loader != null && pagingContainer.loader.findItemIndex(
                    pagingContainer.adapter.items) < pagingContainer.loader.getTotalCount() &&
                    pagingContainer.loader != null) {
                pagingContainer.loader.updateSelection(pagingContainer.loader.getCurrentPage() + 1, pagingContainer.adapter.getCategory(), true);
            }
        }
    }
}
