/*
 * Presenter that connects a CertificationView to a CertificationApi created from the same context.
 * start(), release() and onEvent() each pass a call id to handleCall. Its cases bind and
 * initialise the view, do nothing, or send a password-reset request. The request's result goes to
 * a ResultCallbackAdapter4 that holds this presenter and the request string.
 */
package app.ui;

import android.content.Context;

public class ActivityStartPresenter implements ResultCallback40 {
    public Context context;
    public CertificationView view;
    public CertificationApi manager;

    public ActivityStartPresenter(Context context, CertificationView certificationView) {
        this.context = context;
        this.view = certificationView;
        // Each presenter creates its own CertificationApi from the context it was given.
        this.manager = new CertificationApi(context);
    }

    // Routes each call by its call id.
    private Object handleCall(int i, Object... objArr) {
        switch (i % (1483508041 ^ MersenneRandom.nextInt())) {
            case 10497:
                this.view.bindViews();
                this.view.initViews();
                return null;
            case 9281:
                return null;
            case 996:
                // The arguments arrive in the order onEvent boxes them: the int code first, then
                // the string.
                int intValue = ((Integer) objArr[0]).intValue();
                String str = (String) objArr[1];
                // Loading is switched on before the request is sent, so the view shows progress
                // while the request runs.
                this.view.setLoading(true);
                CertificationApi certificationApi = this.manager;
                ResultCallbackAdapter4 resultCallbackAdapter4 = new ResultCallbackAdapter4(this, str);
                certificationApi.requestPasswordReset(intValue, str, resultCallbackAdapter4);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onEvent(int i, String str) {
        handleCall(692406, Integer.valueOf(i), str);
    }

    @Override
    public void release() {
        handleCall(445961, new Object[0]);
    }

    @Override
    public void start() {
        handleCall(410787, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
