/*
 * Turns a shown item into a banner click on the presenter's placeItem, but only when placeItem is
 * set.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.Banner;

public class BannerAdapterListener extends BaseEventHandler2 {
    public final CollectionMenuViewHolder3 presenter;

    public BannerAdapterListener(CollectionMenuViewHolder3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showItem(GaEventData item) {
        // The presenter is cast to InvoiceItemViewHolder2 and the item to Banner. Either of
        // another type throws ClassCastException, and a null placeItem makes the call a no-op.
        if (((InvoiceItemViewHolder2) this.presenter).placeItem != null) {
            ((InvoiceItemViewHolder2) this.presenter).placeItem.onBannerClick((Banner) item);
        }
    }
}
