package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 자동 스크롤 한 단계: 첫 번째로 보이는 배너의 다음 배너로 넘기고, 끝이면 처음으로 돌아간다.
 * (BannerAutoSlideTask2가 핸들러에 올린다. 캠퍼스 롤링 배너의 ScrollToFirstVisible과 같은 동작)
 */
public final class ScrollToFirstRunnable implements Runnable {

    public final BannerAutoSlideTask2 host;

    public ScrollToFirstRunnable(BannerAutoSlideTask2 bannerAutoSlideTask2) {
        this.host = bannerAutoSlideTask2;
    }

    @Override
    public final void run() {
        if (this.host.bannerView.recyclerView != null && this.host.bannerView.adapter != null) {
            int nextPosition = ((LinearLayoutManager) this.host.bannerView.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() + 1;
            if (nextPosition > this.host.bannerView.adapter.getItemCount() - 1) {
                nextPosition = 0;
            }
            try {
                this.host.bannerView.recyclerView.smoothScrollToPosition(nextPosition);
            } catch (Exception e) {
                ErrorLogger.logError(ScrollToFirstRunnable.class.getSimpleName(), String.valueOf(e.getMessage()), e);
            }
        }
    }
}
