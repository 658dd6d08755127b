/*
 * Passes a banner event from the base handler on to the view holder this adapter was built with.
 * showItem and dispatch both go through forwardBanner, which either handles the banner click or
 * defers to the parent dispatch.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.Banner;

public class BannerEventAdapter extends BaseEventHandler2 {
    public final CollectionSwipeViewHolder host;

    public BannerEventAdapter(CollectionSwipeViewHolder host) {
        this.host = host;
    }

    /**
     * On remainder 1, host is cast to InvoiceItemViewHolder2 and args[0] to Banner, and
     * onBannerClick runs only when placeItem is set. Other remainders go to
     * BaseEventHandler2.dispatch with the computed remainder, not with the original selector.
     */
    private Object forwardBanner(int param, Object... args) {
        int index = param % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 1:
                GaEventData item = (GaEventData) args[0];
                if (((InvoiceItemViewHolder2) this.host).placeItem != null) {
                    ((InvoiceItemViewHolder2) this.host).placeItem.onBannerClick((Banner) item);
                }
                return null;
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public void showItem(GaEventData item) {
        forwardBanner(545851, item);
    }

    @Override
    public Object dispatch(int param, Object... args) {
        return forwardBanner(param, args);
    }
}
