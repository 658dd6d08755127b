/*
 * API response handler for point-refund requests that forwards a ResultResponse9 to an optional
 * ResultEventHandler. onSuccess and dispatch both enter handleEvent; its own case casts the first
 * argument and calls the handler only when one is set, and every other reduced id goes to the base
 * class's dispatch.
 */
package app.ui;

public class ResultCallbackAdapter9 extends ApiResponseHandler6 {
    public final PointRefundRequester requester;
    public final ResultEventHandler callback26;

    public ResultCallbackAdapter9(
        PointRefundRequester requester,
        Class<?> responseClass,
        ActionListener8 apiCallback,
        ResultEventHandler eventHandler
    ) {
        super(responseClass, apiCallback);
        this.requester = requester;
        this.callback26 = eventHandler;
    }

    // Call ids are reduced by the runtime seed; unknown ids go to the base handler.
    private Object handleEvent(int msg, Object... event) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        int key = msg % (0x586c8949 ^ DispatchSeed.nextInt());
        switch (key) {
            case 3:
                {
                    // The cast requires the delivered response to be a ResultResponse9; any other
                    // BaseResponse subtype throws ClassCastException here.
                    ResultResponse9 response = (ResultResponse9) event[0];
                    ResultEventHandler handler = callback26;
                    if (handler != null) {
                        handler.onEvent(response);
                    }
                    return null;
                }
            default:
                // The base class receives the already reduced key, not the raw msg, so its own
                // reduction is applied to that smaller value.
                return super.dispatch(key, event);
        }
    }

    @Override
    public void onSuccess(BaseResponse response) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        handleEvent(230473, response);
    }

    @Override
    public Object dispatch(int msg, Object... event) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        return handleEvent(msg, event);
    }
}
