/*
 * Passes a successful typed API response on to a selection callback; the parent handler is built
 * with the response type and an action listener. dispatch routes reduced code 3 to onSuccess and
 * forwards every other reduced code to the parent. It declares the same three checked exceptions
 * as onSuccess.
 */
package app.ui;

public class RequestEventForwarder extends ApiResponseHandler6 {
    public final GiftApi bridge;
    public final SelectionCallback listener;

    public RequestEventForwarder(GiftApi bridge, Class type, final ActionListener8 actionListener,
                                      SelectionCallback selectionListener) {
        super(type, actionListener);
        this.bridge = bridge;
        this.listener = selectionListener;
    }

    @Override
    public void onSuccess(final BaseResponse response)
            throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        // The response must also be a PaycoResultResponse for this cast to succeed; with no
        // selection callback, the response is dropped.
        if ( this.listener != null )
            this.listener.onSelect((PaycoResultResponse)response);

    }

    @Override
    public Object dispatch(int code, Object... args)
            throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        // 호출 코드에 해당하는 콜백 실행
        int reducedCode = code % (0x586c8949 ^ DispatchSeed.value());
        switch (reducedCode) {
            case 3:
                onSuccess((BaseResponse) args[0]);
                return null;
            default:
                return super.dispatch(reducedCode, args);
        }
    }

}
