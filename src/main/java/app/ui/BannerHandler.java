/*
 * Routes a home-screen banner click to the holder's placeItem. showItem sends the event data into
 * a private switch, and any code the switch does not handle goes to the parent listener's
 * dispatch.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.Banner;

public class BannerHandler extends HomeItemClickListener {
    public final CollectionMenuHolder host;

    public BannerHandler(CollectionMenuHolder holder) {
        this.host = holder;
    }

    private Object dispatchBanner(int op, Object... args) {
        int code = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 1:
                GaEventData data = (GaEventData) args[0];
                // The host is cast to InvoiceItemViewHolder2, so a holder of another type throws
                // ClassCastException. When placeItem is null the click is dropped and null is
                // returned.
                if (((InvoiceItemViewHolder2) this.host).placeItem != null) {
                    ((InvoiceItemViewHolder2) this.host).placeItem.onBannerClick((Banner) data);
                    break;
                }
                break;
            default:
                return super.dispatch(code, args);
        }
        return null;
    }

    @Override
    public void showItem(GaEventData data) {
        dispatchBanner(970401, data);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchBanner(op, args);
    }
}
