/*
 * A no-argument callback that, when invoked, asks the presenter's listener to close. It does
 * nothing if no listener is set and always returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SimpleErrorCallback implements Function0<Object> {
    public final FidoAuthPresenter2 presenter;

    public SimpleErrorCallback(FidoAuthPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        if (presenter.listener != null) {
            presenter.listener.onCloseRequested();
        }
        return null;
    }
}
