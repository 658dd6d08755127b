/*
 * Response handler built on ApiResponseHandler6 that passes a successful response on to an
 * optional SuccessCallback4; any other dispatch code goes to the parent's dispatcher.
 */
package app.ui;

public class SuccessRequest extends ApiResponseHandler6 {
    public final GiftApi source;

    public final SuccessCallback4 successListener;

    public SuccessRequest(GiftApi source2, Class cls, ActionListener8 actionListener8, SuccessCallback4 successListener2) {
        super(cls, actionListener8);
        this.source = source2;
        this.successListener = successListener2;
    }

    private Object dispatchCallback(int i, Object... objArr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The remainder is computed once, and for unhandled cases it is passed to super.dispatch
        // instead of the original code, so the parent sees i1 rather than i.
        int i1 = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (i1) {
            case 3:
                // The response is cast to ResultResponse16, so any other response type would throw
                // ClassCastException here.
                ResultResponse16 mq = (ResultResponse16) objArr[0];
                SuccessCallback4 listener = this.successListener;
                // A null listener drops the response without an error.
                if (listener != null) {
                    listener.onSuccess(mq);
                }
                return null;
            default:
                return super.dispatch(i1, objArr);
        }
    }

    @Override
    public void onSuccess(BaseResponse mq) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        dispatchCallback(788453, mq);
    }

    @Override
    public Object dispatch(int i, Object... objArr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return dispatchCallback(i, objArr);
    }
}
