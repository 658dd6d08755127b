/*
 * API response handler that reduces a BaseResponse to a plain success or failure call on a
 * ResultCallback43. onSuccess passes the response into invoke, and ids that match no case go on to
 * the parent handler's dispatch.
 */
package app.ui;

public class ResultCallbackRequest extends ApiResponseHandler6<BaseResponse> {
    public final ResultCallback43 callback9;

    public ResultCallbackRequest(Class cls, ActionListener8 actionListener8, ResultCallback43 resultCallback43) {
        super(cls, actionListener8);
        this.callback9 = resultCallback43;
    }

    private Object invoke(int id, Object... args) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        int reduced = id % (0x586c8949 ^ SeedGenerator.getCachedInt());
        switch (reduced) {
            case 3:
                {
                    BaseResponse baseResponse = (BaseResponse) args[0];
                    // A missing response and any non-zero code both count as failure; only code 0
                    // reaches onSuccess. For example, code 0 calls onSuccess and code 500 calls
                    // onFail.
                    if (baseResponse == null) {
                        this.callback9.onFail();
                    } else if (baseResponse.code == 0) {
                        this.callback9.onSuccess();
                    } else {
                        this.callback9.onFail();
                    }
                    return null;
                }
            default:
                // The parent receives the already-reduced value rather than the original id, so
                // its switch works on that remainder.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        invoke(436683, baseResponse);
    }

    @Override
    public Object dispatch(int id, Object... args) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        return invoke(id, args);
    }
}
