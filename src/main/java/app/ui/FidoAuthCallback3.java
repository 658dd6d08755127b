/*
 * Passes each outcome of an authentication flow to the host reached through parent.presenter.host.
 * Errors go to the host's pending task when present, or else show as an error looked up from the
 * request code. Returned data is sent to the host with the parent's router and a handler wrapping
 * this callback. Cancellation calls onStart on the pending task.
 */
package app.ui;

import com.pridalio.android.fidouaf.rp.Errors;
import com.pridalio.android.fidouaf.rp.auth.RpManagerHelper;

public class FidoAuthCallback3 implements FidoAuthListener {
    public final ActivityResultByteHandler parent;

    public FidoAuthCallback3(ActivityResultByteHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onError(Errors errors) {
        // A null errors object carries no detail, so the message is looked up from the request
        // code instead, with false and -1 passed to showError as given.
        if (errors != null) {
            parent.presenter.host.pendingTask.handleResult(new ErrorInfo2(errors));
        } else {
            parent.presenter.host.showError(false, RpManagerHelper.getErrorResId(parent.presenter.requestCode), -1);
        }
    }

    @Override
    public void onData(byte[] data) {
        // ActivityResultHandler9 wraps this callback so the host's reply can come back through the
        // same parent.
        parent.presenter.host.onRequest(parent.router, data, new ActivityResultHandler9(this));
    }

    @Override
    public void onToken(String token) {
        // Only reads the pending task into a local; the token itself is not passed anywhere.
        ListenerBase listener = parent.presenter.host.pendingTask;
    }

    @Override
    public void onCancel() {
        parent.presenter.host.pendingTask.onStart();
    }

    // Routes an encoded call id to the matching handler.
    @Override
    public Object dispatch(int i, Object... args) {
        // Remainders 1189, 7129, 7475 and 11009 map to onToken, onError, onData and onCancel, and
        // each path returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1189:
                onToken((String) args[0]);
                break;
            case 7129:
                onError((Errors) args[0]);
                break;
            case 7475:
                onData((byte[]) args[0]);
                break;
            case 11009:
                onCancel();
                break;
            default:
                return null;
        }
        return null;
    }
}
