/*
 * Bridges API callbacks to a ScreenCallback. onSuccess and onError pass the response to dispatch.
 * Its matching branches cast the response to RetryPolicy and either show its message with the try
 * counts or hand it to setPanel. Other ids go to the base class.
 */
package app.ui;

public class ApiCallbackAdapter extends BaseApiCallback {
    public final ScreenCallback listener;

    public ApiCallbackAdapter(Class responseClass, ResponseListener responseListener, ScreenCallback listener) {
        super(responseClass, responseListener);
        this.listener = listener;
    }

    /**
     * Branches on idx modulo a key-derived divisor; a response that is not a RetryPolicy throws
     * ClassCastException in either branch.
     */
    private Object dispatch(int idx, Object... params) {
        int index = idx % (0x586c8949 ^ DispatchKey.value());
        switch (index) {
            case 3:
                {
                    RetryPolicy response = (RetryPolicy) (BaseResponse) params[0];
                    this.listener.showMessage(response.code, response.message, response.maxTryCount, response.tryCount);
                    break;
                }
            case 4:
                {
                    RetryPolicy response = (RetryPolicy) (BaseResponse) params[0];
                    this.listener.setPanel(response);
                    break;
                }
            default:
                // Passes the already reduced index, not the raw idx, to the base handler.
                return super.handle(index, params);
        }
        return null;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        dispatch(181954, response);
    }

    @Override
    public void onError(BaseResponse response) {
        dispatch(266863, response);
    }

    /**
     * Overriding handle sends calls the base class makes on this object through this dispatch
     * first.
     */
    @Override
    public Object handle(int idx, Object... params) {
        return dispatch(idx, params);
    }
}
