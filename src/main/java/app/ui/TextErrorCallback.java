/*
 * Charge-flow callback that routes four outcomes to the delegate's callbacks object. A charge
 * response shows its result, while an error code, a message or a failure each show the given text
 * as a charge error. Every branch hides progress first. The interface methods pass fixed codes
 * into one private switch, picked by the remainder against a MersenneRandom-mixed value.
 */
package app.ui;

public class TextErrorCallback implements FlowCallback {
    public final BookChargeDelegate delegate;
    private Object handleCallback(int code, Object... params) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1194: {
                TorreDexChargeResponse result = (TorreDexChargeResponse) params[0];
                delegate.callbacks.hideProgress();
                // Only the response's result field is passed on, not the whole response.
                delegate.callbacks.showChargeResult(result.result);
                break;
            }
            case 1007: {
                ((Integer) params[0]).intValue();
                String msg = (String) params[1];
                delegate.callbacks.hideProgress();
                delegate.callbacks.showChargeError(msg);
                break;
            }
            case 1069: {
                String msg = (String) params[0];
                delegate.callbacks.hideProgress();
                delegate.callbacks.showChargeError(msg);
                break;
            }
            case 2345: {
                String msg = (String) params[0];
                delegate.callbacks.hideProgress();
                delegate.callbacks.showChargeError(msg);
                break;
            }
        }
        return null;
    }

    public TextErrorCallback(BookChargeDelegate callbackHolder) {
        this.delegate = callbackHolder;
    }

    @Override
    public void onErrorCode(int errorCode, String errorMessage) {
        // The code is boxed and passed first and the message second, matching the branch that
        // reads params[0] and params[1].
        this.handleCallback(935017, errorCode, errorMessage);
    }

    @Override
    public void onMessage(String errorMessage) {
        // A message and a failure pass one argument each, which their branches read from index 0.
        this.handleCallback(61719, errorMessage);
    }

    @Override
    public void onItemChosen(TorreDexChargeResponse chargeCreate) {
        this.handleCallback(37584, chargeCreate);
    }

    @Override
    public void onFailure(String errorMessage) {
        this.handleCallback(681625, errorMessage);
    }

    @Override
    public Object dispatch(int code, Object... params) {
        return this.handleCallback(code, params);
    }
}
