/*
 * Drives the slider banner's automatic paging: each run clears any pending copy of the banner's
 * runnable, moves one item forward unless a drag just happened, then asks the banner to schedule
 * the next run.
 */
package app.ui;

import com.milevo.payapp.widget.common.banner.slider.PaycoSliderBannerView;

public class AutoScrollRunnable implements Runnable {
    public final PaycoSliderBannerView banner;

    public AutoScrollRunnable(PaycoSliderBannerView banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        handleScrollEvent(106650);
    }

    public Object dispatch(int key, Object... as) {
        return handleScrollEvent(key, as);
    }

    private Object handleScrollEvent(int key, Object... as) {
        switch (key % (0x586c8949 ^ SmartMemory.startTask())) {
            case 9610:
                // Clears any queued copy of the banner's runnable before this tick's work, so it
                // does not run in addition to the next one this method schedules.
                banner.removeCallbacks(banner.autoScrollRunnable);
                // With no adapter or at most one item there is nothing to page, and returning here
                // also skips rescheduling.
                if (banner.getAdapter() == null || banner.getAdapter().getItemCount() <= 1) {
                    return null;
                }
                // A drag since the last tick uses up this tick: the flag is cleared and nothing
                // scrolls, so paging resumes on the next run.
                if (banner.dragging) {
                    banner.dragging = false; // reset
                } else if (banner.layoutManager != null) {
                    int firstVisibleItem = banner.layoutManager.findFirstVisibleItemPosition();
                    banner.smoothScrollToPosition(firstVisibleItem + 1);
                }
                banner.startAutoScroll();
                break;
        }
        return null;
    }
}
