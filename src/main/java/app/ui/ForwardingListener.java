/*
 * Passes an API success response on to an optional callback. onSuccess hands the response to
 * dispatchEvent, whose case casts it to ApiResultType2 and calls the stored EventCallback3 unless
 * that is null. Other case values go to the superclass dispatcher with the reduced code. The
 * constructor forwards the response class and ActionListener8 to the superclass, keeps the session
 * host, and stores the handler in the field named listener.
 */
package app.ui;

public class ForwardingListener extends ApiResponseHandler6 {
    public final EventCallback3 listener;
    public final SessionInfo host;

    private Object dispatchEvent(int _code, Object... _args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int code = _code % (0x586C8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 3: {
                // The cast throws ClassCastException if the response is not an ApiResultType2.
                ApiResultType2 responseObject = (ApiResultType2) _args[0];
                EventCallback3 callback = listener;
                if (callback != null) {
                    callback.notifyEvent(responseObject);
                }
                return null;
            }
            default:
                return super.dispatch(code, _args);
        }
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        dispatchEvent(72783, baseResponse);
    }

    public ForwardingListener(SessionInfo host, Class responseClass, ActionListener8 listener, EventCallback3 handler) {
        super(responseClass, listener);
        this.host = host;
        this.listener = handler;
    }

    @Override
    public Object dispatch(int _code, Object... _args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return dispatchEvent(_code, _args);
    }
}
