/*
 * Passes banner clicks from a banner collection row on to the row's place item.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.Banner;

public class BannerCallback7 extends HomeItemClickListener {
    public final BannerCollectionViewHolder view;

    public BannerCallback7(BannerCollectionViewHolder view) {
        this.view = view;
    }

    @Override
    public void showItem(GaEventData item) {
        // When placeItem is null the click is dropped; otherwise the item is cast to Banner and
        // forwarded.
        if (((InvoiceItemViewHolder2)view).placeItem != null) {
            ((InvoiceItemViewHolder2) this.view).placeItem.onBannerClick((Banner) item);
        }
    }
}
