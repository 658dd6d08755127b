/*
 * Watches the brand home product list and drives two behaviours on the activity. When scrolling
 * settles with the last row visible and the loaded count differs from the activity's item count,
 * it logs an info entry and asks the activity to load more products. While scrolling, it shows or
 * hides the scroll-to-top button from the first visible position. All state it reads lives on the
 * activity, which is why every field is null-checked before use.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.giftshop.brandhome.GiftShopBrandHomeActivity;

public class BrandHomeScrollListener extends RecyclerView.OnScrollListener {
    public final GiftShopBrandHomeActivity activity;

    public BrandHomeScrollListener(GiftShopBrandHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Load more products once the last item is shown and not everything is loaded yet
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && this.activity.recyclerView != null
                && this.activity.adapter != null
                && this.activity.adapter.items != null
                && this.activity.layoutManager != null
                && this.activity.adapter.getLoadedCount() != this.activity.itemCount
                && this.activity.layoutManager.findLastVisibleItemPosition() == this.activity.adapter.getItemCount() - 1) {
            // The log tag and message are computed at run time. Generator values XORed with
            // constants give the keys, and the loop below shifts each code point by the key, its
            // index and the offset.
            String logTag = ByteUtils2.decodeWithShift("", (short) (MersenneRandom.nextInt() ^ 0xffffcdf5));

            short msgKey = (short) (MaskGenerator.nextInt() ^ 0xbaa);
            short msgOffset = (short) (MaskGenerator.nextInt() ^ 0x2dc1);
            int[] msgCodes = new int["".length()];
            CharIterator msgChars = new CharIterator("");
            int msgLength = 0;
            while (msgChars.hasNext()) {
                int c = msgChars.next();
                CharMapper mapper = CharMapper.of(c);
                msgCodes[msgLength] = mapper.fromCode(mapper.toCode(c) - (msgKey + msgLength) + msgOffset);
                msgLength++;
            }
            String logMsg = new String(msgCodes, 0, msgLength);
            ErrorLogger.info(logTag, logMsg);

            // Runs only after the log call, once for each idle event that meets every condition
            // above.
            GiftShopBrandHomeActivity.loadProducts(this.activity, true);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (this.activity.scrollToTopButton == null) {
            return;
        }

        // The cast assumes a LinearLayoutManager. A null manager just skips the button update.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        // A fully visible position 0 means the list is at its top, so the button is hidden.
        int firstCompletelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (firstCompletelyVisible == 0) {
            this.activity.scrollToTopButton.setVisibility(View.GONE);
        }

        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        // A first visible position past 0 means the top row has scrolled off, so the button is
        // shown. When the top row is only partly visible, neither branch runs and the visibility
        // stays as it was.
        if (firstVisible > 0) {
            this.activity.scrollToTopButton.setVisibility(View.VISIBLE);
        }
    }

    // Dispatches a call by its method code.
    public Object invoke(int i, Object... objArr) {
        // The divisor comes from a generator value XORed with a constant, so the case a given code
        // reaches depends on that value. Unmatched codes do nothing and return null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                onScrollStateChanged((RecyclerView) objArr[0], ((Integer) objArr[1]).intValue());
                return null;
            case 2:
                onScrolled((RecyclerView) objArr[0], ((Integer) objArr[1]).intValue(), ((Integer) objArr[2]).intValue());
                return null;
            default:
                return null;
        }
    }
}
