/*
 * Forwards a banner click from a home list item to the place item reached through the collection
 * banner holder. Both showItem and dispatch call handle. handle picks a case from the selector's
 * remainder against a value mixed with MersenneRandom.nextInt(), and it hands selectors it does
 * not match to the superclass dispatch.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.Banner;

public class BannerClickHandler13 extends HomeItemClickListener {
    public final CollectionBannerHolder host;

    public BannerClickHandler13(CollectionBannerHolder collectionBannerHolder) {
        this.host = collectionBannerHolder;
    }

    private Object handle(int selector, Object... args) {
        int caseIndex = selector % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseIndex) {
            case 1: {
                GaEventData item = (GaEventData) args[0];
                // host is cast to InvoiceItemViewHolder2 to reach placeItem, so the click does
                // nothing while placeItem is null.
                if (((InvoiceItemViewHolder2) host).placeItem != null) {
                    ((InvoiceItemViewHolder2) host).placeItem.onBannerClick((Banner) item);
                }
                return null;
            }
            default:
                return super.dispatch(caseIndex, args);
        }
    }

    @Override
    public void showItem(GaEventData item) {
        handle(145561, item);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
