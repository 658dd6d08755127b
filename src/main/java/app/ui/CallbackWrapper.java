/*
 * Response handler for an InvoiceApiRequester that passes a MenuItemResponse on to an optional
 * MenuCallback. The class and action given at construction go to ApiResponseHandler6, and
 * onRequest routes through handleCallback by id, with unhandled ids going to the parent dispatch.
 */
package app.ui;

public class CallbackWrapper extends ApiResponseHandler6 {
    public final InvoiceApiRequester wrapped;
    public final MenuCallback callback2;

    @Override
    public void onRequest(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        handleCallback(412423, baseResponse);
    }

    private Object handleCallback(int methodId, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int actualId = methodId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (actualId) {
            case 3:
                // Casts the BaseResponse to MenuItemResponse, so any other response type throws
                // ClassCastException here.
                MenuItemResponse item = (MenuItemResponse) args[0];
                // A null callback is allowed, and the response is then dropped without error.
                if (this.callback2 != null) {
                    this.callback2.onMenuSelected(item);
                }
                return null;
            default:
                // Other remainders are left to ApiResponseHandler6's own dispatch.
                return super.dispatch(actualId, args);
        }
    }

    @Override
    public Object dispatch(int methodId, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return handleCallback(methodId, args);
    }

    public CallbackWrapper(InvoiceApiRequester wrapped, Class clazz, ActionListener8 refreshedAction, MenuCallback callback2) {
        super(clazz, refreshedAction);
        this.wrapped = wrapped;
        this.callback2 = callback2;
    }
}
