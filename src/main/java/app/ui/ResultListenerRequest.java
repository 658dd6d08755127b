package app.ui;

public class ResultListenerRequest extends ApiResponseHandler6 {
    public final Presenter2 request;
    public final DispatchListener listener;

    public ResultListenerRequest(Presenter2 request, Class clazz, ActionListener8 clickListener, DispatchListener listener) {
        super(clazz, clickListener);
        this.request = request;
        this.listener = listener;
    }

    private Object process(int mask, Object... arguments) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int key = mask % (0x586c8949 ^ DispatchKey.nextInt());
        switch (key) {
            case 3:
                RequestResult result = (RequestResult) arguments[0];
                // With no listener set, the result is dropped and null is returned.
                if (listener != null) {
                    listener.handleEvent(result);
                }
                return null;
            default:
                // The parent receives the reduced key, not the raw code.
                return super.dispatch(key, arguments);
        }
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        process(1055313, baseResponse);
    }

    /**
     * Declares the same reflective exceptions as the parent dispatch that it may call.
     */
    @Override
    public Object dispatch(int mask, Object... arguments) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return process(mask, arguments);
    }
}
