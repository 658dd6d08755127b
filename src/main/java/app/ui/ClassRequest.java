/*
 * Handles an API response for a menu event. onSuccess sends the response through dispatch, where
 * one case casts it to InvoiceCancelResponse and hands it to the optional MenuEventCallback. Every
 * other remainder goes to ApiResponseHandler6's dispatch with the reduced id, not the original
 * one.
 */
package app.ui;

public class ClassRequest extends ApiResponseHandler6 {

    public final End2EndSession session;

    public ClassRequest(End2EndSession end2EndSession, Class cls, ActionListener8 actionListener8, MenuEventCallback menuEventCallback) {
        super(cls, actionListener8);
        session = end2EndSession;
        listener = menuEventCallback;
    }

    public final MenuEventCallback listener;

    @Override
    public Object dispatch(int actionId, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int action = actionId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (action) {
            case 3:
                // The cast throws ClassCastException if the response is some other BaseResponse
                // type, and a null listener simply skips notification.
                InvoiceCancelResponse response = (InvoiceCancelResponse) ((BaseResponse) args[0]);
                MenuEventCallback menuEventCallback2 = listener;
                if (menuEventCallback2 != null) {
                    menuEventCallback2.onEvent(response);
                }
                return null;
            default:
                return super.dispatch(action, args);
        }
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        this.dispatch(194083, baseResponse);
    }
}
