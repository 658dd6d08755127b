/*
 * Response handler built on ApiResponseHandler6 that also holds a CardRequestSender and an
 * optional ResponseListener. onEvent hands the response to dispatch, which casts it to
 * ResultResponse20 and forwards it to the listener when one is set.
 */
package app.ui;

public class ListenerMethodAdapter extends ApiResponseHandler6 {
    public final CardRequestSender handler;

    public final ResponseListener listener;

    public ListenerMethodAdapter(CardRequestSender handler, Class cls, ActionListener8 actionListener, ResponseListener listener){
        super(cls, actionListener);
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onEvent(BaseResponse param) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        dispatch(1200873, param);
    }

    @Override
    public Object dispatch(int command, Object... params) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int code = command % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code){
            case 3: {
                BaseResponse param = (BaseResponse) params[0];
                // The cast throws ClassCastException if the response is any other BaseResponse
                // subtype.
                ResultResponse20 response = (ResultResponse20) param;
                ResponseListener responseListener = listener;
                if (responseListener != null)
                    responseListener.onResult(response);
                return null;
            }
        }
        // Remainders this class does not handle go to the superclass dispatch with the
        // already-reduced code, not the original command.
        return super.dispatch(code, params);
    }

}
