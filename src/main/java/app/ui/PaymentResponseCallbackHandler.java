/*
 * Turns a terms response into a ResultCallback outcome, with onResponse and handleResponse both
 * entering route with fixed codes. One case casts the BaseResponse to DefaultList and re-enters
 * through handleResponse. The other calls onFail for a null response or a null result, and
 * otherwise hands termsInfo to onResult. Unmatched remainders go to the parent's dispatch.
 */
package app.ui;

public class PaymentResponseCallbackHandler extends ApiResponseHandler {
    public final ResultCallback callback;

    public PaymentResponseCallbackHandler(Class cls, ActionListener actionListener, ResultCallback resultCallback) {
        super(cls, actionListener);
        this.callback = resultCallback;
    }

    private Object route(int code, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int caseCode = code % (0x586c8949 ^ RandomGenerator.getSeedLong());
        switch (caseCode) {
            case 3:
                // This throws ClassCastException if the response is not a DefaultList.
                handleResponse((DefaultList) (BaseResponse) args[0]);
                return null;
            case 4:
                ApiResult response = (DefaultList) args[0];
                if (response == null) {
                    this.callback.onFail();
                    return null;
                }
                TermsResponse termsResponse = (TermsResponse) response.result;
                if (termsResponse == null) {
                    this.callback.onFail();
                    return null;
                }
                this.callback.onResult(termsResponse.termsInfo);
                return null;
            default:
                // The parent receives the remainder, not the original code.
                return super.dispatch(caseCode, args);
        }
    }

    public void handleResponse(DefaultList defaultList) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        route(812714, defaultList);
    }

    @Override
    public void onResponse(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        route(181953, baseResponse);
    }

    public Object dispatch(int code, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return route(code, args);
    }
}
