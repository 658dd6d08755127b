/*
 * Extends ApiResponseHandler, built from a class and an action listener, to hand a response to an
 * optional SuccessCallback. invoke reaches deliverResult by numeric code and hands every other
 * code to the parent.
 */
package app.ui;

public class SuccessCallbackTask extends ApiResponseHandler {
    public final RequestOwner request;
    public final SuccessCallback callback;

    public SuccessCallbackTask(RequestOwner request, Class clazz, ActionListener listener, SuccessCallback callback) {
        super(clazz, listener);
        this.request = request;
        this.callback = callback;
    }


    @Override
    public void deliverResult(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The cast happens before the null check, so a response of another type throws
        // ClassCastException even when no callback is set.
        ResultResponse result = (ResultResponse) baseResponse;
        if (this.callback != null) {
            this.callback.onSuccess(result);
        }
    }

    private Object dispatchResponse(int code, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int index = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 3:
                deliverResult((BaseResponse) args[0]);
                return null;
            default:
                // The already reduced index, not the original code, is what the parent's invoke
                // receives.
                return super.invoke(index, args);
        }
    }

    public Object invoke(int code, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return dispatchResponse(code, args);
    }
}
