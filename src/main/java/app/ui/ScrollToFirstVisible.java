/*
 * Advances the banner of a BannerAutoScrollTask by one item: it steps past the first visible
 * position, wraps to zero after the last item, then updates the adapter and smooth-scrolls there.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ScrollToFirstVisible implements Runnable {

    public final BannerAutoScrollTask host;

    @Override
    public final void run() {
        // Does nothing until both the list and its adapter exist.
        if (this.host.banner.recyclerView != null && this.host.banner.adapter != null) {
            // Advance to the item after the first visible one, wrapping back to the start.
            int nextPosition = ((LinearLayoutManager) this.host.banner.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() + 1;
            // With 5 items and item 4 first visible, nextPosition is 5, which exceeds 4, so it
            // wraps to 0.
            if (nextPosition > this.host.banner.adapter.getItemCount() - 1) {
                nextPosition = 0;
            }
            // Failures from the adapter or the scroll are logged with the exception message
            // instead of escaping run.
            try {
                this.host.banner.adapter.setPosition(nextPosition);
                this.host.banner.recyclerView.smoothScrollToPosition(nextPosition);
            } catch (Exception e) {
                int key;
                String message = MessageDecoder.decode("",
                        (short) (((key = StringKey.value()) | 0xffff8d2e) & (~key | ~-29394)),
                        (short) (StringKey.value() ^ 0xffffd62b)) + e.getMessage();
                int tagKey1 = RuntimeKey.value();
                int tagKey2 = RuntimeKey.value();
                ErrorLogger.logError(TagDecoder.decode("",
                        (short) ((tagKey1 | 0xffff8d5f) & (~tagKey1 | ~-29345)),
                        (short) (~-32024 & tagKey2 | ~tagKey2 & ~0x7d17)), message, e);
            }
        }
    }

    public ScrollToFirstVisible(BannerAutoScrollTask bannerAutoScrollTask) {
        this.host = bannerAutoScrollTask;
    }
}
