/*
 * Relays a response handler's success and error results to a SelectionListener5. Both callbacks
 * pass a code and the response to dispatchInternal. The branch is picked by the code's remainder
 * modulo a value mixed with MersenneRandom.nextInt(). One branch sends the TryCountLimit fields to
 * onResult, another hands the whole object to onSelected, and any other remainder goes to the base
 * dispatch.
 */
package app.ui;

public class ApiResponseHandler4 extends BaseResponseHandler {
    public final SelectionListener5 listener;

    public ApiResponseHandler4(Class cls, ResultCallback52 resultCallback52, SelectionListener5 selectionListener5) {
        super(cls, resultCallback52);
        this.listener = selectionListener5;
    }

    @Override 
    public void onErrorResult(BaseResponse baseResponse) {
        dispatchInternal(703543,baseResponse);
    }

    @Override 
    public void onSuccessResult(BaseResponse baseResponse) {
        dispatchInternal(812714,baseResponse);
    }

    private Object dispatchInternal(int i, Object...objArr) {
        int key = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (key) {
            case 3:
                // Both branches cast the response to TryCountLimit, so a response of any other
                // type throws ClassCastException here.
                TryCountLimit tryCountLimit = (TryCountLimit) ((BaseResponse) objArr[0]);
                this.listener.onResult(tryCountLimit.code, tryCountLimit.message, tryCountLimit.maxTryCount, tryCountLimit.tryCount);
                return null;
            case 4:
                TryCountLimit tryCountLimit2 = (TryCountLimit) ((BaseResponse) objArr[0]);
                this.listener.onSelected(tryCountLimit2);
                return null;
            default:
                return super.dispatch(key, objArr);
        }
    }

    @Override 
    public Object dispatch(int i, Object...args) {
        return dispatchInternal(i, args);
    }
}
