/*
 * Turns a BaseResponse into success or failure on a PointCardCallback2 and hands every other key
 * to the parent handler.
 */
package app.ui;

public class ResultCallback50 extends ApiResponseHandler6<BaseResponse> {
    public final PointCardCallback2 listener;

    private Object handleResult(int dispatchKey, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int id = dispatchKey % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (id) {
            default:
                // The parent dispatch receives the reduced id, not the original key.
                return super.dispatch(id, args);
            case 3:
                    BaseResponse response = (BaseResponse) args[0];

                    // A null response counts as failure, as does any code other than 0; only code
                    // 0 calls onSuccess.
                    if (response == null) {
                        this.listener.onFail();
                    } else {
                        if (response.code == 0) {
                            this.listener.onSuccess();
                        } else {
                            this.listener.onFail();
                        }
                    }
                return null;
        }
    }

    @Override
    public void onResult(BaseResponse response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        handleResult(788453, response);
    }

    /**
     * responseClass and actionListener go to the parent; only the point-card listener is kept
     * here.
     */
    public ResultCallback50(Class responseClass, ActionListener8 actionListener, final PointCardCallback2 listener) {
        super(responseClass, actionListener);
        this.listener = listener;
    }

    @Override
    public Object dispatch(int callSite, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return handleResult(callSite, args);
    }
}
