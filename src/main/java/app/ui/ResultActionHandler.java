/*
 * Event handler tied to a coupon item view holder whose start and end callbacks do nothing.
 * dispatch maps codes 1 and 2 to them.
 */
package app.ui;

public class ResultActionHandler extends BaseEventHandler {
    public final CouponItemViewHolder2 presenter;

    public ResultActionHandler(CouponItemViewHolder2 couponItemViewHolder2) {
        this.presenter = couponItemViewHolder2;
    }

    /**
     * Both callbacks ignore the response, so routing an event here has no visible effect.
     */
    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
    }

    // Runs the callback selected by the call code
    @Override
    public Object dispatch(int i, Object... objArr) {
        // Every case, and any unknown code, returns null.
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                onEventStart((ApiResponse27) objArr[0]);
                return null;
            case 2:
                onEventEnd((ApiResponse27) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
