/*
 * Response handler that forwards successful results to an optional ViewEventListener. onSuccess
 * sends the response through dispatch. One branch hands it to callback8 as a ResultHolder2 when a
 * listener is set, and every other branch goes to ApiResponseHandler6.invoke.
 */
package app.ui;

public class ProxyMethodInvoker extends ApiResponseHandler6 {
    public final ApiRequestHandler2 owner;
    public final ViewEventListener callback8;

    public ProxyMethodInvoker(ApiRequestHandler2 asyncTaskFragment2, Class cls, ActionListener8 actionListener8, ViewEventListener viewEventListener) {
        super(cls, actionListener8);
        this.owner = asyncTaskFragment2;
        this.callback8 = viewEventListener;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        dispatch(836973, baseResponse);
    }

    private Object route(int key, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int index = key % (0x586c8949 ^ RegisterBank.mixShortWithShortToInt());
        switch (index) {
            case 3:
                ResultHolder2 holder = (ResultHolder2) args[0];
                if (this.callback8 != null) {
                    // With no listener the result is dropped without any other effect.
                    this.callback8.onResult(holder);
                }
                return null;
            default:
                // The parent receives the reduced index, not the original key.
                return super.invoke(index, args);
        }
    }

    @Override
    public Object dispatch(int key, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return route(key, args);
    }
}
