/*
 * ApiResponseHandler that forwards a TorreDexChargeResponse result to an optional
 * PresenterListener. onResult passes the response to dispatch, and handleCall handles remainder 3
 * itself while passing every other remainder to the superclass.
 */
package app.ui;

public class ListenerAdapter extends ApiResponseHandler {
    public final PaymentApiClient host;
    public final PresenterListener listener;

    public ListenerAdapter(PaymentApiClient host, Class responseType, ActionListener actionListener, PresenterListener listener) {
        super(responseType, actionListener);
        this.host = host;
        this.listener = listener;
    }

    private Object handleCall(int id, Object... args) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        int methodId = id % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (methodId) {
            case 3:
                {
                    // The cast fails for any BaseResponse that is not a TorreDexChargeResponse.
                    TorreDexChargeResponse response = (TorreDexChargeResponse) args[0];
                    // A null listener means the result is dropped silently.
                    if (this.listener != null) {
                        this.listener.setListener(response);
                    }
                    return null;
                }
            default:
                // The superclass receives the reduced remainder, not the original id.
                return super.dispatch(methodId, args);
        }
    }

    @Override
    public void onResult(BaseResponse response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        dispatch(339643, response);
    }

    @Override
    public Object dispatch(int id, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return handleCall(id, args);
    }
}
