/*
 * Extends ApiResponseHandler6 to hand a successful verification-code response to an optional
 * TermsListener. onSuccess sends a fixed call code through the private switch. Its single case
 * passes the response to the listener, and every other remainder goes to the base class's
 * dispatch.
 */
package app.ui;

public class RequestHandler extends ApiResponseHandler6 {

    public final AtmChargeApi binder;
    /**
     * May be null, and then the success case does nothing.
     */
    public final TermsListener listener;

    public RequestHandler(AtmChargeApi binder, Class modelClass, ActionListener8 listener, TermsListener termsListener) {
        super(modelClass, listener);
        this.binder = binder;
        this.listener = termsListener;
    }

    // Selects the behaviour for a call code, passing unknown codes to the base class
    private Object invoke(int i, Object... os) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        // The reduced code, not the original, is what the base class receives for unmatched cases.
        int code = i % (0x586c8949 ^ DispatchKey.value());
        switch (code) {
            case 3:
                {
                    // The cast assumes the response is an IssueVerificationCodeResponse; any other
                    // type throws ClassCastException.
                    IssueVerificationCodeResponse response = (IssueVerificationCodeResponse) os[0];
                    TermsListener termsListener = listener;
                    if (termsListener != null) {
                        termsListener.onTermsChanged(response);
                    }
                    return null;
                }
            default:
                return super.dispatch(code, os);
        }
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        invoke(1018923, baseResponse);
    }

    @Override
    public Object dispatch(int i, Object... os) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return invoke(i, os);
    }
}
