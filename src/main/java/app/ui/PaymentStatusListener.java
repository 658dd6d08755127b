/*
 * Session callback that drives a KeypadController's view. Three failure entries each hide the
 * loading indicator and show the given message. The session-changed entry hides loading and calls
 * onRequestSucceeded. Each public method boxes its arguments and sends a fixed key to handleCall.
 */
package app.ui;

public class PaymentStatusListener implements SessionCallback {
    public final KeypadController callback;

    public PaymentStatusListener(KeypadController callback) {
        super();
        this.callback = callback;
    }

    private Object handleCall(int key, Object... args) {
        switch (key % (0x586c8949 ^ DispatchSeed.getValue())) {
            case 1007: {
                int errorCode = ((Integer) args[0]).intValue();
                String message = (String) args[1];
                // Every branch hides loading first, so the indicator is cleared whatever the
                // outcome.
                this.callback.view.hideLoading();
                this.callback.view.showError(message);
                break;
            }
            case 1069: {
                String message = (String) args[0];
                this.callback.view.hideLoading();
                this.callback.view.showError(message);
                break;
            }
            case 2345: {
                String message = (String) args[0];
                this.callback.view.hideLoading();
                this.callback.view.showError(message);
                break;
            }
            case 9033: {
                BaseResponse response = (BaseResponse) args[0];
                this.callback.view.hideLoading();
                this.callback.view.onRequestSucceeded();
                break;
            }
        }

        return null;
    }

    @Override
    public void onActionWithCode(int errorCode, String message) {
        // The int is boxed to Integer because handleCall takes Object varargs, and case 1007
        // unboxes it again.
        this.handleCall(1141227, new Object[]{Integer.valueOf(errorCode), message});
    }

    @Override
    public void onActionOne(String code) {
        this.handleCall(571179, new Object[]{code});
    }

    @Override
    public void onActionTwo(String code) {
        this.handleCall(924225, new Object[]{code});
    }

    @Override
    public void onSessionChanged(BaseResponse response) {
        this.handleCall(991563, new Object[]{response});
    }

    public Object dispatch(int key, Object... args) {
        return this.handleCall(key, args);
    }
}
