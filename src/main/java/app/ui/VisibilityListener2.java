/*
 * Event handler bound to a target coupon item holder; its start and end events go to dispatchEvent
 * with fixed opcodes.
 */
package app.ui;

public class VisibilityListener2 extends BaseEventHandler {
    public final TargetCouponItemHolder host;

    public VisibilityListener2(TargetCouponItemHolder host) {
        this.host = host;
    }

    /**
     * Cases 1 and 2 only cast the request and return null, as do unmatched remainders, so neither
     * event changes the holder.
     */
    private Object dispatchEvent(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 request = (ApiResponse27) args[0];
                return null;
            case 2:
                ApiResponse27 request2 = (ApiResponse27) args[0];
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 request) {
        dispatchEvent(291121, request);
    }

    @Override
    public void onEventEnd(ApiResponse27 request) {
        dispatchEvent(412422, request);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchEvent(opcode, args);
    }
}
