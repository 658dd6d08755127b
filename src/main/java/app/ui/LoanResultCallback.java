/*
 * Callback for loan result responses. onResponse enters the selector dispatch, whose case 3 casts
 * the response to LoanResultScreen and forwards it to the optional update listener. Selectors with
 * no local case go to the superclass dispatch, so the two dispatch tables chain together.
 */
package app.ui;

public class LoanResultCallback extends BaseCallback {
    public final LoanResultHandler client;
    public final OnUpdateListener updateListener;

    public LoanResultCallback(LoanResultHandler handler, Class type, ActionListener8 callback, OnUpdateListener listener) {
        super(type, callback);
        this.client = handler;
        this.updateListener = listener;
    }

    private Object dispatchCallback(int i, Object... objArr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int selector = i % (0x586c8949 ^ DispatchKey.value());
        switch (selector) {
            case 3:
                // The cast throws ClassCastException if any other BaseResponse subtype arrives.
                LoanResultScreen screen = (LoanResultScreen) ((BaseResponse) objArr[0]);
                OnUpdateListener listener = this.updateListener;
                // With a null listener, the response is dropped.
                if (listener != null) {
                    listener.onUpdate(screen);
                    return null;
                }
                return null;
            default:
                // The superclass receives the reduced selector, not the original i.
                return super.dispatch(selector, objArr);
        }
    }

    @Override
    public void onResponse(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        dispatchCallback(958273, baseResponse);
    }

    @Override
    public Object dispatch(int i, Object... objArr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return dispatchCallback(i, objArr);
    }
}
