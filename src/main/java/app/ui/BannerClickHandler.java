/*
 * Forwards a banner event from showItem to the placeItem listener of the wrapped view holder,
 * casting the GaEventData to Banner. Method ids whose remainder matches no case fall back to
 * BaseEventHandler2.dispatch.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.Banner;

public class BannerClickHandler extends BaseEventHandler2 {
    public final CollectionBannerViewHolder3 listener;

    public BannerClickHandler(CollectionBannerViewHolder3 collectionBannerViewHolder) {
        this.listener = collectionBannerViewHolder;
    }

    private Object handle(int methodId, Object ... args) {
        int index = methodId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 1: {
                GaEventData gaEventData = (GaEventData)args[0];
                // The holder is cast to InvoiceItemViewHolder2, so a holder of any other type
                // throws ClassCastException; a null placeItem drops the event.
                if (((InvoiceItemViewHolder2)this.listener).placeItem != null) {
                    ((InvoiceItemViewHolder2)this.listener).placeItem.onBannerClick((Banner)gaEventData);
                }
                return null;
            }
            default:
                // The computed index, not the raw methodId, is what the superclass receives.
                return super.dispatch(index, args);
        }
    }

    @Override
    public void showItem(GaEventData gaEventData) {
        this.handle(363901, gaEventData);
    }

    @Override
    public Object dispatch(int methodId, Object ... args) {
        return this.handle(methodId, args);
    }
}
