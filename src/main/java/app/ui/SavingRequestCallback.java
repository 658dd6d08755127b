/*
 * Event handler tied to one coupon search result holder. Both hooks are empty, so a request's
 * start and end change nothing here.
 */
package app.ui;

public class SavingRequestCallback extends BaseEventHandler {
    public final CouponSearchItemViewHolder5 holder;

    public SavingRequestCallback(CouponSearchItemViewHolder5 holder) {
        this.holder = holder;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
    }
}
