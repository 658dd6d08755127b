/*
 * Forwards a banner event from its host to the host's place item as a banner click, and passes any
 * code this handler doesn't claim to the parent handler's dispatch.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.Banner;

public class BannerCallback5 extends BaseEventHandler2 {
    public final BannerHost host;

    public BannerCallback5(BannerHost bannerHost) {
        this.host = bannerHost;
    }

    @Override
    public void showItem(GaEventData gaEventData) {
        handleBanner(1152351, gaEventData);
    }

    private Object handleBanner(int i, Object... objArr) {
        int code = i % (0x586c8949 ^ KeyProvider2.nextInt());
        switch (code) {
            case 1:
                // Casts host to InvoiceItemViewHolder2 and the event to Banner, so any other type
                // throws ClassCastException; the default branch gives the parent the reduced code,
                // not the original.
                GaEventData gaEventData = (GaEventData) objArr[0];
                if (((InvoiceItemViewHolder2) this.host).placeItem != null) {
                    ((InvoiceItemViewHolder2) this.host).placeItem.onBannerClick((Banner) gaEventData);
                }
                return null;
            default:
                return super.dispatch(code, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleBanner(i, objArr);
    }
}
