/*
 * Extends ApiResponseHandler6 so that an invoice response reaches a MenuEventListener. onEvent and
 * with both call dispatch, which reduces the code modulo a MersenneRandom-derived value. One
 * remainder casts the first argument to InvoiceResponse and passes it to the listener. Every other
 * remainder is sent to the superclass with method.
 */
package app.ui;

public class InvoiceResponseHandler extends ApiResponseHandler6 {
    public final InvoiceApiRequester owner;
    public final MenuEventListener listener;

    public InvoiceResponseHandler(InvoiceApiRequester invoiceApiRequester, Class cls, ActionListener8 actionListener8, MenuEventListener menuEventListener) {
        super(cls, actionListener8);
        this.owner = invoiceApiRequester;
        this.listener = menuEventListener;
    }

    private Object dispatch(int i, Object... args) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        int index = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 3:
                {
                    InvoiceResponse response = (InvoiceResponse) args[0];
                    MenuEventListener eventListener = listener;
                    // A null listener means the response is not delivered anywhere.
                    if (eventListener != null) {
                        eventListener.onResponse(response);
                    }
                    return null;
                }
            default:
                // The parent's with receives the reduced remainder rather than the original code,
                // along with the unchanged arguments.
                return super.with(index, args);
        }
    }

    @Override
    public void onEvent(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        dispatch(230473, baseResponse);
    }

    @Override
    public Object with(int i, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return dispatch(i, args);
    }
}
