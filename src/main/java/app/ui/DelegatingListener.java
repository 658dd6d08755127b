/*
 * Holds a TargetCouponViewHolder2 and answers the start and end events of BaseEventHandler by
 * sending them through route. The cases in route only cast the response and return null.
 */
package app.ui;

/**
 * Event handler that keeps a reference to its view holder; both events are no-ops.
 */
public class DelegatingListener extends BaseEventHandler {

    /**
     * Kept for callers, since route never reads it.
     */
    public final TargetCouponViewHolder2 delegate;

    public DelegatingListener(TargetCouponViewHolder2 holder) {
        this.delegate = holder;
    }

    private Object route(int op, Object... args) {
        // As in the other handlers, op modulo a value mixed with MersenneRandom.nextInt() picks
        // the case. Whichever case runs returns null, so dispatch yields null.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                return null;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        route(776321, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        route(291122, response);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return route(op, args);
    }
}
