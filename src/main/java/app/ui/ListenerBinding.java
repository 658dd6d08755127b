/*
 * Response handler for an AtmChargeApi call that passes a ResultResponse20 to an optional
 * SearchInfoCallback. onTaskFinished goes through dispatch to handleCall. handleCall reduces the
 * code and sends any remainder without a case to the parent's dispatch.
 */
package app.ui;

public class ListenerBinding extends ApiResponseHandler6 {
    public final AtmChargeApi owner;
    public final SearchInfoCallback callback4;

    public ListenerBinding(final AtmChargeApi owner, Class resultClass, ActionListener8 actionListener, final SearchInfoCallback callback4) {
        super(resultClass, actionListener);
        this.owner = owner;
        this.callback4 = callback4;
    }

    @Override
    public void onTaskFinished(BaseResponse rawResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        dispatch(97043, rawResponse);
    }

    private Object handleCall(int code, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int reducedCode = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reducedCode) {
            case 3: {
                // The raw response is cast to ResultResponse20. A null callback means delivery is
                // skipped.
                ResultResponse20 response = (ResultResponse20) args[0];
                if (callback4 != null) {
                    callback4.onResponse(response);
                }
                return null;
            }
            default:
                // The parent receives the already reduced code, not the original one.
                return super.dispatch(reducedCode, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return handleCall(code, args);
    }
}
