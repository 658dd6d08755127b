/*
 * Response handler that passes a successful response, cast to TorreDexChargeResponse, to the
 * ResultListener6 given at construction, if that listener is not null. onSuccess and dispatch both
 * go through handle. Remainders other than handle's one branch go to ApiResponseHandler6.dispatch
 * with the reduced key.
 */
package app.ui;

public class ListenerWrapper extends ApiResponseHandler6 {

    public final PointChargeRequester owner;
    public final ResultListener6 listener;

    public ListenerWrapper(PointChargeRequester pointChargeRequester, Class cls, ActionListener8 actionListener8, ResultListener6 resultListener6) {
        super(cls, actionListener8);
        this.owner = pointChargeRequester;
        this.listener = resultListener6;
    }

    private Object handle(int i, Object... args) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        int key = i % (0x586c8949 ^ DispatchSeed.value());
        switch (key) {
            case 3: {
                // The cast throws ClassCastException if the response is some other BaseResponse
                // subtype.
                TorreDexChargeResponse resultResponse32 = (TorreDexChargeResponse) (BaseResponse) args[0];
                ResultListener6 resultListener = listener;
                // A null listener drops the response silently.
                if (resultListener != null) {
                    resultListener.onResult(resultResponse32);
                }
                return null;
            }
            default:
                // Checked exceptions from the parent dispatch propagate out to the callers of
                // onSuccess.
                return super.dispatch(key, args);
        }
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        handle(133433, baseResponse);
    }

    @Override
    public Object dispatch(int i, Object... args) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        return handle(i, args);
    }
}
