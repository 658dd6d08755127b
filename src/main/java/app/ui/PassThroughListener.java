/*
 * Receives start and end events from BaseEventHandler and does nothing with them; each path only
 * casts its argument and returns null.
 */
package app.ui;

public class PassThroughListener extends BaseEventHandler {
    public final CouponSearchItemViewHolder3 owner;

    public PassThroughListener(CouponSearchItemViewHolder3 couponSearchItemViewHolder3) {
        this.owner = couponSearchItemViewHolder3;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        dispatchInvoke(72781, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        dispatchInvoke(679282, apiResponse27);
    }

    // Runs the member selected by the id.
    private Object dispatchInvoke(int i, Object... objArr) {
        // The id is taken modulo 0x586c8949 XOR SwitchSeed.value(). Remainders 1 and 2 cast
        // objArr[0] to ApiResponse27, and any other remainder returns at once.
        switch (i % (0x586c8949 ^ SwitchSeed.value())) {
            case 1:
                {
                    // The cast throws ClassCastException if the argument is not an ApiResponse27,
                    // and that is the only effect of either case.
                    ApiResponse27 apiResponse27 = (ApiResponse27) objArr[0];
                    break;
                }
            case 2:
                {
                    ApiResponse27 apiResponse272 = (ApiResponse27) objArr[0];
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
