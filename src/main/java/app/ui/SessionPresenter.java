/*
 * Presenter for a certification-history screen that drives a CertificationApi created from the
 * given context. Each interface method forwards its arguments, boxed, to handle() under a fixed
 * selector. Case 10497 sets up the view's widgets and listeners, and case 9281 does nothing. Cases
 * 3034 and 996 turn on loading and send a code request whose callback holds a reference back to
 * this presenter.
 */
package app.ui;

import android.content.Context;

public class SessionPresenter implements ResultCallback31 {
    public Context context;
    public CertificationHistoryView view;
    public CertificationApi sessionManager;

    public SessionPresenter(Context context, CertificationHistoryView view) {
        this.context = context;
        this.view = view;
        this.sessionManager = new CertificationApi(context);
    }

    @Override
    public void start() { handle(1162847, new Object[0]); }

    @Override
    public void release() { handle(591521, new Object[0]); }

    @Override
    public void notifyProgress(int type, String message, int percent) { handle(269894, type, message, percent); }

    @Override
    public void notifyFailure(int errorCode, String errorMessage) { handle(1068436, errorCode, errorMessage); }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9281:
                return null;
            case 10497:
                view.setupViews();
                view.setupListeners();
                return null;
            case 3034: {
                // Arguments are read by position as Integer, String, Integer, so the caller must
                // pass them boxed in that order.
                int type = (Integer) args[0];
                String message = (String) args[1];
                int percent = (Integer) args[2];
                // Loading is shown before the request is sent, so it is visible while the API call
                // is pending.
                view.setLoading(true);
                sessionManager.requestCodeWithOption(type, message, percent, new ResultCallback11(this));
                return null;
            }
            case 996: {
                int errorCode = (Integer) args[0];
                String errorMessage = (String) args[1];
                view.setLoading(true);
                CertificationApi api = sessionManager;
                // The callback also receives errorMessage, so it keeps the text that went with the
                // request.
                SuccessCallback callback = new SuccessCallback(this, errorMessage);
                api.requestCodeByType(errorCode, errorMessage, callback);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) { return handle(selector, args); }
}
