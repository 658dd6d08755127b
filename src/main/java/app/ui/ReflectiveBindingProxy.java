/*
 * Extends a response handler so that a bound response is passed to an optional result listener. A
 * reduced selector that is not handled here goes to the parent's dispatch.
 */
package app.ui;

public class ReflectiveBindingProxy extends ApiResponseHandler6 {
    public final GiftApi binding;
    public final PaymentResultListener3 resultListener;

    private Object handleCall(int selector, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int reduced = selector % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reduced) {
            case 3:
                // The response must really be a PaymentResultHolder, or the cast throws
                // ClassCastException. With no listener, the result is dropped.
                PaymentResultHolder result = (PaymentResultHolder) (BaseResponse) args[0];
                if (this.resultListener != null) {
                    this.resultListener.onResult(result);
                    break;
                }
                break;
            default:
                // The parent receives the already reduced value, not the original selector.
                return super.dispatch(reduced, args);
        }
        return null;
    }

    public ReflectiveBindingProxy(GiftApi giftApi, Class<?> cls, ActionListener8 actionListener8, PaymentResultListener3 withResult) {
        // The class and action listener go to the parent handler. The gift API and result listener
        // are kept here.
        super(cls, actionListener8);
        this.binding = giftApi;
        this.resultListener = withResult;
    }

    @Override
    public void bind(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        handleCall(909753, baseResponse);
    }

    @Override
    public Object dispatch(int selector, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return handleCall(selector, args);
    }
}
