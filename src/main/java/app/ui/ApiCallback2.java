package app.ui;

public class ApiCallback2 extends ApiResponseHandler6 {
    public final SessionInfo owner;
    public final ResponseCallback listener;

    public ApiCallback2(SessionInfo sessionInfo, Class cls, ActionListener8 actionListener8, ResponseCallback responseCallback) {
        super(cls, actionListener8);
        this.owner = sessionInfo;
        this.listener = responseCallback;
    }

    private Object dispatch(int i, Object... args) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        int index = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 3:
                {
                    SessionResponse response = (SessionResponse) args[0];
                    ResponseCallback callback = listener;
                    if (callback != null) {
                        callback.onResponse(response);
                    }
                    return null;
                }
            default:
                return super.with(index, args);
        }
    }

    @Override
    public void onEvent(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        dispatch(800583, baseResponse);
    }

    @Override
    public Object with(int i, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return dispatch(i, args);
    }
}
