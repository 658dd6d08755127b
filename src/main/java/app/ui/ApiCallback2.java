/*
 * Extends ApiResponseHandler6 so that a successful response reaches a TermsCompleteListener.
 * onSuccess and dispatch both call dispatchCallback, which reduces the code modulo a
 * MersenneRandom-derived value. One remainder casts the first argument to ApiResultType and passes
 * it to the listener. Any other remainder goes to the superclass dispatch.
 */
package app.ui;

public class ApiCallback2 extends ApiResponseHandler6 {
    public final SessionInfo owner;
    public final TermsCompleteListener listener;

    public ApiCallback2(SessionInfo sessionInfo, Class cls, ActionListener8 actionListener8, TermsCompleteListener responseCallback) {
        super(cls, actionListener8);
        this.owner = sessionInfo;
        this.listener = responseCallback;
    }

    private Object dispatchCallback(int i, Object... args) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        int index = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 3:
                {
                    ApiResultType response = (ApiResultType) args[0];
                    TermsCompleteListener callback = listener;
                    // A null listener means the result is simply not delivered.
                    if (callback != null) {
                        callback.onResult(response);
                    }
                    return null;
                }
            default:
                // The parent gets the reduced remainder rather than the original code, along with
                // the same arguments.
                return super.dispatch(index, args);
        }
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        dispatchCallback(800583, baseResponse);
    }

    @Override
    public Object dispatch(int i, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return dispatchCallback(i, args);
    }
}
