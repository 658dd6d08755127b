/*
 * API response handler that forwards a successful response to an optional ShopItemListener.
 * onSuccess and dispatch both go through notifyListener. The matching case casts the response to
 * ResultResponse11 and hands it to the listener. Other selectors are passed up to the parent
 * class's dispatch. The Presenter2 is stored but not read here.
 */
package app.ui;

public class EventForwarder4 extends ApiResponseHandler6 {
    public final Presenter2 handler;
    public final ShopItemListener listener;

    public EventForwarder4(Presenter2 presenter2, java.lang.Class<?> cls, ActionListener8 actionListener8, ShopItemListener shopItemListener) {
        super(cls, actionListener8);
        this.handler = presenter2;
        this.listener = shopItemListener;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        notifyListener(497333, new Object[]{baseResponse});
    }

    @Override
    public Object dispatch(int i, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return notifyListener(i, args);
    }

    private Object notifyListener(int i, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int selector = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (selector) {
            case 3:
                // The cast assumes the success payload is a ResultResponse11; any other
                // BaseResponse subtype throws ClassCastException.
                ResultResponse11 resultResponse11 = (ResultResponse11) ((BaseResponse) args[0]);
                ShopItemListener shopItemListener = this.listener;
                // A null listener is allowed and simply skips the callback.
                if (shopItemListener != null) {
                    shopItemListener.onSelect(resultResponse11);
                }
                return null;
            default:
                // The reduced selector, not the original code, is what reaches the parent's
                // dispatch.
                return super.dispatch(selector, args);
        }
    }
}
