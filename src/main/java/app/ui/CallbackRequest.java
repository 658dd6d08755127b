/*
 * Routes API response events by integer key. Both handleEvent and invoke go through dispatch.
 * dispatch reduces the key modulo a value derived from MersenneRandom.nextInt(). It then either
 * forwards a ResultResponse to the stored EventCallback or hands the call to
 * ApiResponseHandler.invoke.
 */
package app.ui;

public class CallbackRequest extends ApiResponseHandler {

    public final EventCallback eventCallback;
    public final InvoiceApiRequester listener;

    public CallbackRequest(InvoiceApiRequester requestListener, Class clazz, ActionListener actionListener, EventCallback eventCallback) {
        super(clazz, actionListener);
        this.listener = requestListener;
        this.eventCallback = eventCallback;
    }

    @Override
    public void handleEvent(BaseResponse responseData) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        dispatch(545853, responseData);
    }

    @Override
    public Object invoke(int callId, Object... params) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return dispatch(callId, params);
    }

    private Object dispatch(int callId, Object... params) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The case is chosen by this remainder, so which case a given callId reaches depends on
        // what MersenneRandom.nextInt() returns at call time.
        int methodIndex = callId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (methodIndex) {
            case 3:
                ResultResponse result = (ResultResponse) (BaseResponse) params[0];
                EventCallback callback = eventCallback;

                // A null eventCallback drops the response silently. The cast above still runs
                // first and throws ClassCastException for any other response type.
                if (callback != null) {
                    callback.onResponse(result);
                }
                break;

            default:
                // The superclass receives the reduced index, not the original callId.
                return super.invoke(methodIndex, params);
        }
        return null;
    }
}
