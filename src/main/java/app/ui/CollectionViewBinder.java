/*
 * Turns a shown collection item into a banner click on the host's placeItem. showItem and dispatch
 * both call dispatchCollectionItem, which picks a case from the key modulo a value built from
 * PcgRandom.seedInt(). Case 1 calls the onBannerClick overload that matches the item's runtime
 * type, and every other case goes to the superclass dispatch.
 */
package app.ui;

import com.milevo.payapp.model.common.collection.CollectionViewOption;
import com.milevo.payapp.model.common.collection.banner.CollectionRollingImageText2MoreFixed;

public class CollectionViewBinder extends BaseEventHandler2 {

    public final CollectionBannerViewHolder4 host;

    public CollectionViewBinder(CollectionBannerViewHolder4 host) {
        this.host = host;
    }

    private Object dispatchCollectionItem(int n, Object... args) {
        int caseIndex = n % (0x586c8949 ^ PcgRandom.seedInt());
        switch (caseIndex){
            case 1:
                GaEventData eventData = (GaEventData) args[0];
                // The host is cast to InvoiceItemViewHolder2 here. Nothing happens if placeItem is
                // null or the item is neither of the two banner types.
                if (((InvoiceItemViewHolder2) host).placeItem != null) {
                    if (eventData instanceof CollectionRollingImageText2MoreFixed) {
                        ((InvoiceItemViewHolder2) host).placeItem.onBannerClick((CollectionRollingImageText2MoreFixed) eventData);
                    } else if (eventData instanceof CollectionViewOption) {
                        ((InvoiceItemViewHolder2) host).placeItem.onBannerClick((CollectionViewOption) eventData);
                    }
                }
                return null;
        }
        // Passes the reduced case index, not the raw key, to the superclass.
        return super.dispatch(caseIndex, args);
    }

    @Override
    public void showItem(GaEventData eventData) {
        dispatchCollectionItem(1200871, eventData);
    }

    @Override
    public Object dispatch(int n, Object... args)
    {
        return dispatchCollectionItem(n, args);
    }
}
