/*
 * Turns a BaseResponse into a success or failure signal on a ResultCallback43: code 0 counts as
 * success, and a null response or any other code counts as failure. Dispatch codes other than 3
 * fall through to ApiResponseHandler, and the reduced code is what gets passed on.
 */
package app.ui;

public class ApiResultCallback extends ApiResponseHandler<BaseResponse> {
    public final ResultCallback43 callback;

    public ApiResultCallback(Class entityType, ActionListener8 response, ResultCallback43 callback) {
        super(entityType, response);

        this.callback = callback;
    }

    @Override
    public void onResponse(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Null is checked first, so the code field is never read on a missing response.
        if (baseResponse == null) {
            callback.onFail();
        } else if (baseResponse.code == 0) {
            callback.onSuccess();
        } else {
            callback.onFail();
        }
    }

    // Routes a numeric call code to the matching member.
    @Override
    public Object dispatch(int i, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int code = i % (0x586c8949 ^ DispatchKey.value());
        switch (code) {
            case 3:
                onResponse((BaseResponse) args[0]);
                return null;
            default:
                return super.dispatch(code, args);
        }
    }
}
