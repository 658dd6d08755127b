/*
 * Response handler that maps a BaseResponse onto the PointCardCallback2 listener. onSuccess
 * forwards to dispatch, which handles its own case and passes any other remainder to the
 * superclass dispatch.
 */
package app.ui;

public class ResultCallbackRequest2 extends ApiResponseHandler6<BaseResponse> {

    public final PointCardCallback2 listener;

    public ResultCallbackRequest2(Class<BaseResponse> type, ActionListener8 actionListener,
                                  PointCardCallback2 listener) {
        super(type, actionListener);
        this.listener = listener;


    }

    @Override
    public void onSuccess(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
            dispatch(254733, baseResponse);
        }

    @Override
public Object dispatch(int methodId, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int caseId = methodId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            case 3:
                BaseResponse baseResponse = (BaseResponse)args[0];
                // A null response and any non-zero code both count as failure. Only code 0 calls
                // onSuccess, so code 1, for example, calls onFail.
                if (baseResponse == null) {
                    this.listener.onFail();
                } else if (baseResponse.code == 0) {
                    this.listener.onSuccess();
                } else {
                    this.listener.onFail();
                }
                return null;
        }
        // The already reduced caseId, not the original methodId, is what the parent receives.
        return super.dispatch(caseId, args);
    }
}
