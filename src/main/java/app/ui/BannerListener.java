/*
 * Forwards a banner click from a title banner view holder to that holder's placeItem, and passes
 * any other dispatch id on to the base handler.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.Banner;

public class BannerListener extends BaseEventHandler2 {
    public final TitleBannerViewHolder2 owner;

    public BannerListener(TitleBannerViewHolder2 viewHolder2) {
        this.owner = viewHolder2;
    }

    @Override
    public void showItem(GaEventData gaEventData) {
        // The owner is used as an InvoiceItemViewHolder2 and the event as a Banner; nothing
        // happens while placeItem is null.
        if (((InvoiceItemViewHolder2) this.owner).placeItem != null) {
            ((InvoiceItemViewHolder2) this.owner).placeItem.onBannerClick((Banner) gaEventData);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        int index = id % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 1:
                showItem((GaEventData) args[0]);
                return null;
            default:
                // Remainders other than 1 go to the base dispatch with the already reduced index,
                // not the original id.
                return super.dispatch(index, args);
        }
    }
}
