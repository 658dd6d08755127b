/*
 * Handles a successful API reply for a purchase request. onSuccess sends a fixed code and the
 * response into dispatch, which calls route. route reduces the code; one case hands the response
 * to the optional TradeListener, and every other reduced code goes to the parent handler's
 * dispatch.
 */
package app.ui;

public class AlliancePurchaseRequest extends ApiResponseHandler6 {
    public final Presenter2 owner;
    public final TradeListener listener;

    public AlliancePurchaseRequest(Presenter2 owner, Class cls, ActionListener8 onLoadResult, TradeListener listener) {
        super(cls, onLoadResult);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onSuccess(BaseResponse response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        dispatch(545853, response);
    }

    private Object route(int code, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The case is the remainder of code modulo a value mixed from MersenneRandom.nextInt(), so
        // which branch a given code reaches depends on what that call returns.
        int reducedCode = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reducedCode) {
            case 3:
                // A response that is not a PointDeliveryResultHolder fails here with
                // ClassCastException before the listener is checked.
                PointDeliveryResultHolder result = (PointDeliveryResultHolder) ((BaseResponse) args[0]);
                TradeListener tradeListener = listener;
                if (tradeListener != null) {
                    tradeListener.onTradeResult(result);
                }
                return null;
            default:
                // Codes that fall through are passed to the parent in their reduced form, not as
                // originally given.
                return super.dispatch(reducedCode, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return route(code, args);
    }
}
