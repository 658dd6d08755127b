/*
 * Routes a banner event to the place item of its owner. Both public entry points send an integer
 * selector and arguments through handleCall, which picks a branch from the remainder of that
 * selector.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.Banner;

public class BannerAdapterDelegate extends BaseEventHandler2 {
    public final TitleBannerCollectionHolder owner;

    public BannerAdapterDelegate(TitleBannerCollectionHolder titleBanner) {
        super();
        this.owner = titleBanner;
    }

    private Object handleCall(int i, Object... args) {
        // The modulus is recomputed from MersenneRandom.nextInt() on every call, so the chosen
        // branch depends on that generator's current output as well as on the selector.
        int i2 = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (i2) {
            case 1: {
                GaEventData eventData = (GaEventData) args[0];
                // The owner must really be an InvoiceItemViewHolder2 or the cast throws, and the
                // event must be a Banner. A null placeItem makes the click do nothing.
                if (((InvoiceItemViewHolder2) owner).placeItem != null) {
                    ((InvoiceItemViewHolder2) owner).placeItem.onBannerClick((Banner) eventData);
                }
                return null;
            }
        }
        // Remainders with no branch here are passed to the superclass dispatch as the reduced
        // value, not the original selector.
        return super.dispatch(i2, args);
    }

    @Override
    public void showItem(GaEventData eventData) {
        Object result = handleCall(1103831, new Object[]{eventData});
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleCall(i, args);
    }
}
