/*
 * Reduces a BaseResponse to a plain success or failure call on ResultCallback. A response code of
 * 0 means success, and a null response or any other code means failure. Case ids that route does
 * not handle go to the base class's dispatch.
 */
package app.ui;

public class SimpleResultHandler extends ApiResponseHandler<BaseResponse> {
    public SimpleResultHandler(Class clazz, ActionListener listener, ResultCallback callback) {
        super(clazz, listener);
        this.callback = callback;
    }

    public final ResultCallback callback;

    // Runs the operation selected by the given id; unknown ids go to the base class.
    private Object route(int id, Object... args) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        int caseId = id % (0x586c8949 ^ DispatchSeed.get());
        switch (caseId) {
            case 3: {
                BaseResponse response = (BaseResponse) args[0];
                // A null response counts as failure, so callback always gets exactly one call.
                if (response == null) {
                    this.callback.onFail();
                } else if (response.code == 0) {
                    this.callback.onSuccess();
                } else {
                    this.callback.onFail();
                }
                return null;
            }
            default:
                // The base class receives the already-reduced case id, not the original id.
                return super.dispatch(caseId, args);
        }
    }

    @Override
    public void onSuccess(BaseResponse response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        route(606503, response);
    }

    @Override
    public Object dispatch(int id, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return route(id, args);
    }
}
