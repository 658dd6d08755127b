/*
 * Handles banner clicks for a collection banner holder. showItem sends its analytics event through
 * a private switch, which hands the event to the holder's placeItem as a Banner. Remainders with
 * no case go to the parent handler's dispatch.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.Banner;

public class BannerListener7 extends BaseEventHandler2 {
    public final CollectionBannerHolder2 owner;
    private Object handleEvent(int eventId, Object...args) {
        GaEventData gaEventData;
        int caseId = eventId%(0x586c8949^MersenneRandom.nextInt());
        switch(caseId) {
            case 1:
                gaEventData = (GaEventData)args[0];
                // The owner is cast to InvoiceItemViewHolder2, and the event is cast to Banner, so
                // either object of another type throws ClassCastException. A null placeItem skips
                // the call and returns null.
                if (((InvoiceItemViewHolder2)this.owner).placeItem != null) {
                    ((InvoiceItemViewHolder2)this.owner).placeItem.onBannerClick((Banner)gaEventData);
                    return null;
                }
                break;
            default:
                // The reduced caseId is passed up, not the original eventId.
                return super.dispatch(caseId, args);
        }
        return null;
    }
    @Override
    public void showItem(GaEventData gaEventData) {
        this.handleEvent(764191, gaEventData);
    }
    @Override
    public Object dispatch(int eventId, Object...args) {
        return handleEvent(eventId, args);
    }
    public BannerListener7(CollectionBannerHolder2 holder) {
        super();
        this.owner = holder;
    }
}
