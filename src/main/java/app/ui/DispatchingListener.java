/*
 * Wraps a typed API response handler so that a successful response goes to a separate result
 * listener. The parent handler is built with the response type and the pay listener. dispatch
 * sends reduced code 3 to onSuccess and hands every other reduced code to the parent.
 */
package app.ui;

public class DispatchingListener extends ApiResponseHandler13 {
    public final ApiRequestHandler2 parentBridge;
    public final ResultListener12 listener;

    public DispatchingListener(final ApiRequestHandler2 parentBridge, Class type, final PayListener listener,
                               ResultListener12 resultListener) {
        super(type, listener);
        this.parentBridge = parentBridge;
        this.listener = resultListener;
    }

    @Override
    public void onSuccess(final PaymentResultActivity response) {
        if (this.listener != null) {
            // The response arrives as PaymentResultActivity and is cast to PaymentResultData, so
            // it must be an instance of both. With no result listener, the response is dropped.
            this.listener.onResult((PaymentResultData) response);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // 호출 코드에 해당하는 콜백 실행
        int reducedCode = code % (0x586c8949 ^ DispatchSeed.value());
        switch (reducedCode) {
            case 3:
                onSuccess((PaymentResultActivity) args[0]);
                return null;
            default:
                return super.dispatch(reducedCode, args);
        }
    }

}
