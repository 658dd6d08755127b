/*
 * AssertionHandler holding a context and a Presenter. start clears the presenter's error and then
 * its loading indicator, and release does nothing. dispatch routes remainder 9281 to release and
 * 10497 to start.
 */
package app.ui;

import android.content.Context;

public class LifecyclePresenterHolder implements AssertionHandler {
    public Context context;
    public Presenter presenter;

    public LifecyclePresenterHolder(Context context, Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public void start() {
        presenter.hideError();
        presenter.hideLoading();
    }

    @Override
    public void release() {
    }

    // Invokes the member selected by the given id
    @Override
    public Object dispatch(int id, Object... args) {
        // Matched cases break to the shared return null, so dispatch yields null whichever member
        // runs.
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 9281:
                release();
                break;
            case 10497:
                start();
                break;
            default:
                return null;
        }
        return null;
    }
}
