/*
 * Forwards a banner event from a holder to that holder's placeItem through onBannerSelected, and
 * passes any request code it does not handle on to the parent handler's dispatch.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.Banner;

public class BannerCallback extends BannerEventHandler {
    public final CollectionTextMenuViewHolder owner;

    public BannerCallback(CollectionTextMenuViewHolder collectionTextMenuViewHolder) {
        this.owner = collectionTextMenuViewHolder;
    }

    /**
     * The request code is reduced modulo a value built from DispatchSeed.nextInt(); remainder 1
     * runs the banner handling, and any other remainder goes to the parent with the reduced key
     * rather than the original code.
     */
    private Object handle(int i, Object... objArr) {
        int key = i % (0x586c8949 ^ DispatchSeed.nextInt());
        switch (key) {
            case 1:
                GaEventData gaEventData = (GaEventData) objArr[0];
                // The owner must really be an InvoiceItemViewHolder and the event a Banner, or the
                // casts throw ClassCastException; a null placeItem turns the event into a no-op.
                if (((InvoiceItemViewHolder) this.owner).placeItem != null) {
                    ((InvoiceItemViewHolder) this.owner).placeItem.onBannerSelected((Banner) gaEventData);
                }
                return null;
            default:
                return super.dispatch(key, objArr);
        }
    }

    @Override
    public void onEvent(GaEventData gaEventData) {
        handle(1164481, gaEventData);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
