/*
 * Forwards a successful invoice API response to an optional session callback and leaves other ops
 * to the base handler. onSuccess and dispatch both reach a private op-code method. For selector 3
 * it calls callback3.onSessionChanged. Every other selector goes to ApiResponseHandler6.dispatch
 * with the already-reduced value.
 */
package app.ui;

public class ResultForwarder extends ApiResponseHandler6<BaseResponse> {
    public final InvoiceApiRequester source;
    public final SessionCallback callback3;

    public ResultForwarder(InvoiceApiRequester source, Class cls, ActionListener8 actionListener8, SessionCallback callback3) {
        super(cls, actionListener8);
        this.source = source;
        this.callback3 = callback3;
    }

    private Object deliverResult(int op, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int selector = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (selector) {
            case 3:
                BaseResponse response = (BaseResponse) args[0];
                // callback3 may be null, and then the response is dropped.
                if (callback3 != null) {
                    callback3.onSessionChanged(response);
                }
                return null;
            default:
                // The reduced selector is passed up, not the raw op, so the superclass receives
                // the remainder.
                return super.dispatch(selector, args);
        }
    }

    @Override
    public void onSuccess(BaseResponse response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        deliverResult(339643, response);
    }

    @Override
    public Object dispatch(int op, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return deliverResult(op, args);
    }
}
