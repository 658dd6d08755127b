/*
 * Passes a successful API response to a MenuListener. The response class and callback go to the
 * ApiResponseHandler6 superclass, and ids this class does not handle fall through to the
 * superclass dispatch.
 */
package app.ui;

public class ItemObserver extends ApiResponseHandler6<BaseResponse> {
    public final InvoiceApiRequester store;
    public final MenuListener observer;

    public ItemObserver(InvoiceApiRequester wish, Class responseClass, ActionListener8 callback, MenuListener observer) {
        super(responseClass, callback);
        this.store = wish;
        this.observer = observer;
    }

    private Object handleItem(int magic, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The id is reduced once here, and the default branch passes the reduced value, not the
        // original id, to super.dispatch.
        int methodId = magic % (0x586c8949 ^ KeyProvider2.getKey());
        switch (methodId) {
            case 3:
                BaseResponse message = (BaseResponse) args[0];
                this.observer.onMessage(message);
                return null;

            default:
                return super.dispatch(methodId, args);
        }
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The fixed id sends the response to the observer only when its remainder is 3. Otherwise
        // the superclass dispatch receives it.
        handleItem(521593, baseResponse);
    }

    @Override
    public Object dispatch(int methodId, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return handleItem(methodId, args);
    }
}
