/*
 * Adapts the start and end callbacks of BaseEventHandler for a CouponSearchItemViewHolder2. Both
 * callbacks, and any outside call to dispatch, go into one private switch keyed by an integer
 * code. Each branch of that switch returns null, and none reads the owner.
 */
package app.ui;

public class BridgeEventAdapter extends BaseEventHandler {
    /**
     * Held for the adapter's lifetime, though no branch below reads it.
     */
    public final CouponSearchItemViewHolder2 owner;

    public BridgeEventAdapter(CouponSearchItemViewHolder2 owner) {
        this.owner = owner;
    }

    // Routes each callback to its handler by operation code; both events are ignored.
    private Object routeEvent(int op, Object... args) {
        // The case label comes from the op code reduced by a divisor drawn from MersenneRandom on
        // every call.
        switch (op % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // The cast runs before the return, so a first argument that is not an
                // ApiResponse27 throws ClassCastException here.
                ApiResponse27 response = (ApiResponse27)args[0];
                return null;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27)args[0];
                return null;
            }
            default: {
                return null;
            }
        }
    }


    @Override
    public void onEventStart(ApiResponse27 response) {
        // Passes the response as the single element that both cases read from args[0].
        routeEvent(0X7C615, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        routeEvent(0X1165FE, response);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        // Opens the same routing to callers holding only the base type, forwarding args as the
        // varargs array.
        return routeEvent(op, args);
    }
}
