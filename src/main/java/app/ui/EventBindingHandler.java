/*
 * Response handler that casts each response to ExchangeRateBase, calls onFail when the response or
 * its result is null, and otherwise calls onReceivable with the receivable amount and order app
 * type.
 */
package app.ui;

public class EventBindingHandler extends ApiResponseHandler6 {
    public final EventCallback listener;

    public EventBindingHandler(Class response, ActionListener8 actionListener, EventCallback object) {
        super(response, actionListener);
        this.listener = object;
    }

    @Override
    public void onEvent(BaseResponse response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        ExchangeRateBase exchangeResponse = (ExchangeRateBase) response;
        if (exchangeResponse == null || exchangeResponse.result == null) {
            this.listener.onFail();
            return;
        }
        // If result is not a ReceivableOrder, this cast throws ClassCastException out of onEvent.
        ReceivableOrder value = (ReceivableOrder) exchangeResponse.result;
        this.listener.onReceivable(value.receivableAmt, value.reserveOrderAppType);
    }
}
