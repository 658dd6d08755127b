/*
 * Response handler that turns a BaseResponse into a success or failure call on a
 * PointCardCallback2. Code 0 means success; a null response or any other code means failure.
 * Remainders other than 3 are delegated to ApiResponseHandler6.
 */
package app.ui;

public class ResultCallbackHandler2
extends ApiResponseHandler6<BaseResponse> {
    public final PointCardCallback2 listener;

    public ResultCallbackHandler2(Class clazz, ActionListener8 actionListener, PointCardCallback2 pointCardCallback) {
        super(clazz, actionListener);
        this.listener = pointCardCallback;
    }

    private Object dispatchResponse(int methodId, Object ... arguments) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int reduced = methodId % (0x586c8949 ^ MersenneRandom.nextInt());
        Object object;
        block4 : {
            switch (reduced) {
                case 3: {
                    object = arguments[0];
                    break block4;
                }
            }
            // Unmatched remainders go to the parent's dispatch, so inherited handling stays
            // reachable through this override.
            return super.dispatch(reduced, arguments);
        }
        BaseResponse baseResponse = (BaseResponse)object;
        // A null response is reported as a failure instead of being dereferenced.
        if (baseResponse == null) {
            this.listener.onFail();
            return null;
        }
        // Example: code 0 calls onSuccess, while code 1 or -1 calls onFail.
        if (baseResponse.code == 0) {
            this.listener.onSuccess();
            return null;
        }
        this.listener.onFail();
        return null;
    }

    @Override
    public void onResult(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        this.dispatchResponse(1188743, baseResponse);
    }

    @Override
    public Object dispatch(int sid, Object ... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return this.dispatchResponse(sid, args);
    }
}
