/*
 * Forwards a shown item to the owner's placeItem as a banner click. showItem sends a fixed code to
 * handleCall, which runs case 1 or hands any other remainder to the base class dispatch.
 */
package app.ui;

import com.milevo.payapp.model.common.collection.banner.CollectionBanner;

public class CollectionBannerHandler extends BaseEventHandler2 {
    public final RollingImageFullViewHolder owner;

    public CollectionBannerHandler(RollingImageFullViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void showItem(GaEventData item) {
        handleCall(1200871, item);
    }

    private Object handleCall(int op, Object... args) {
        int code = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 1:
                GaEventData item = (GaEventData) args[0];
                // The owner is cast to InvoiceItemViewHolder2 and the item to CollectionBanner, so
                // other types throw ClassCastException; a null placeItem skips the call.
                if(((InvoiceItemViewHolder2)this.owner).placeItem != null) {
                    ((InvoiceItemViewHolder2)this.owner).placeItem.onBannerClick((CollectionBanner) item);
                }

                return null;
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handleCall(op, args);
    }
}
