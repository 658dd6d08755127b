/*
 * ApiResponseHandler13 that forwards a delivered result to an optional ResultListener16 through
 * onSuccess. Any branch it does not handle goes to the parent's dispatch.
 */
package app.ui;

public class ResultCallbackRequest3 extends ApiResponseHandler13 {
    public final ResultListener16 listener;
    public final RequestOwner owner;

    public ResultCallbackRequest3(RequestOwner requestOwner, Class cls, PayListener payListener, ResultListener16 resultListener) {
        super(cls, payListener);
        this.owner = requestOwner;
        this.listener = resultListener;
    }

    private Object handleDispatch(int i, Object... objArr) {
        // The remainder, not i itself, is what reaches super.dispatch, so the parent receives an
        // already reduced code.
        int remainder = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (remainder) {
            case 3:
                // The delivered PaymentResultActivity is cast to ResultData; with a null listener
                // the result is dropped.
                ResultData resultData = (ResultData) ((PaymentResultActivity) objArr[0]);
                ResultListener16 resultListener16 = this.listener;
                if (resultListener16 != null) {
                    resultListener16.onSuccess(resultData);
                    break;
                }
                break;
            default:
                return super.dispatch(remainder, objArr);
        }
        return null;
    }

    @Override
    public void deliverResponse(PaymentResultActivity tq) {
        handleDispatch(521593, tq);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleDispatch(i, objArr);
    }
}
