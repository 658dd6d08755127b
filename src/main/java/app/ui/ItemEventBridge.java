/*
 * Handles the reply to a charge request. It passes the response class and callback to
 * ApiResponseHandler6. On success it casts the response to TorreDexChargeResponse and gives it to
 * the PgChargeCallback supplied at construction.
 */
package app.ui;

public class ItemEventBridge extends ApiResponseHandler6 {
    public final PaymentApiClient5 owner;
    public final PgChargeCallback listener;

    public ItemEventBridge(PaymentApiClient5 owner, Class clazz, ActionListener8 callback, PgChargeCallback payEasyChargeCallback) {
        super(clazz, callback);
        this.owner = owner;
        this.listener = payEasyChargeCallback;
    }

    @Override
    public void onSuccess(BaseResponse response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        PgChargeCallback payEasyChargeCallback = this.listener;
        // With a null listener a successful response is ignored. A response of another type makes
        // the cast throw ClassCastException.
        if (payEasyChargeCallback != null) {
            payEasyChargeCallback.onResult((TorreDexChargeResponse) response);
        }
    }

    private Object dispatchInternal(int i, Object... objArr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Unmatched remainders fall through to the superclass dispatch with the reduced code, not
        // the original i.
        int code = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 3:
                onSuccess((BaseResponse) objArr[0]);
                return null;
            default:
                return super.dispatch(code, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return dispatchInternal(i, objArr);
    }
}
