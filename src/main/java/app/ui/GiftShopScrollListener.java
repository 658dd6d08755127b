/*
 * Scroll listener for the gift shop main list. While the list scrolls, it shows or hides the
 * activity's scroll-to-top button. When scrolling stops at the end of the list, it asks for more
 * category products. It reads the activity's recyclerView, adapter, layoutManager, scrollOffset
 * and scrollToTopButton fields directly. The null checks make it do nothing until those views and
 * the adapter are set.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.giftshop.home.GiftShopMainActivity;
import com.milevo.payapp.model.giftshop.GIFTSHOP_ITEM_TYPE;
import com.milevo.payapp.model.giftshop.GiftShopItemBase;

public class GiftShopScrollListener extends RecyclerView.OnScrollListener {
    public final GiftShopMainActivity activity;

    public GiftShopScrollListener(GiftShopMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Both checks run on every scroll event. If the first visible item is 0 or 1 but item 0 is
        // not fully visible (for example, first visible 1 and first fully visible 2), the button
        // keeps its previous state.
        if (recyclerView != null && this.activity.scrollToTopButton != null) {
            // The cast assumes a LinearLayoutManager; any other manager type throws
            // ClassCastException here.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    this.activity.scrollToTopButton.setVisibility(View.GONE);
                }
                if (layoutManager.findFirstVisibleItemPosition() > 1) {
                    this.activity.scrollToTopButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // newState 0 is RecyclerView.SCROLL_STATE_IDLE, so the load check runs only after
        // scrolling settles.
        if (newState == 0 && this.activity.recyclerView != null && this.activity.adapter != null && this.activity.layoutManager != null) {
            ItemPresenter adapter = this.activity.adapter;
            adapter.items.size();
            int count = 0;
            // Only brand product items count toward the scrollOffset comparison; other item types
            // are skipped.
            for (GiftShopItemBase giftShopItem : adapter.items) {
                if (giftShopItem.getItemType() == GIFTSHOP_ITEM_TYPE.BRAND_PRODUCT_ITEM) {
                    count++;
                }
            }
            // Loads more only when fewer brand products are present than scrollOffset and the last
            // adapter position is visible. For example, with 20 adapter items the last visible
            // position must be 19.
            if (count < this.activity.scrollOffset && this.activity.layoutManager.findLastVisibleItemPosition() == this.activity.adapter.getItemCount() - 1) {
                // The log tag and message are built with the same per-character shift technique as
                // the constant strings, then logged at info level.
                int maskSeed = MaskSeed.get();
                String logTag = TextCodec.decode("", (short) (maskSeed ^ 0x6c57));
                short xorKey = (short) (CipherSeed.get() ^ 0xffff89db);
                int cipherSeed = CipherSeed.get();
                short stepKey = (short) ~(cipherSeed ^ 0x61c7);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharShift shift = CharShift.forCodePoint(codePoint);
                    messageCodes[messageLength] = shift.fromOffset(shift.toOffset(codePoint) - (xorKey ^ (messageLength * stepKey)));
                    messageLength++;
                }
                ErrorLogger.info(logTag, new String(messageCodes, 0, messageLength));
                GiftShopMainActivity giftShopMainActivity = this.activity;
                // The category argument is built the same way. Each code point is shifted down by
                // offsetKey plus its index and then by baseKey, so index 0 moves by offsetKey +
                // baseKey.
                short offsetKey = (short) (OffsetSeed.get() ^ 0x2da0);
                short baseKey = (short) (OffsetSeed.get() ^ 0x7fe2);
                int[] categoryCodes = new int["".length()];
                CodePointReader categoryReader = new CodePointReader("");
                int categoryLength = 0;
                while (categoryReader.hasNext()) {
                    int codePoint = categoryReader.next();
                    CharShift shift = CharShift.forCodePoint(codePoint);
                    categoryCodes[categoryLength] = shift.fromOffset(shift.toOffset(codePoint) - (offsetKey + categoryLength) - baseKey);
                    categoryLength++;
                }
                // The activity is passed explicitly because fetchCategoryProductsFor is a static
                // helper that takes it as its first argument.
                GiftShopMainActivity.fetchCategoryProductsFor(giftShopMainActivity, new String(categoryCodes, 0, categoryLength), true);
            }
        }
    }
}
