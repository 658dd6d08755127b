/*
 * Zero-argument Kotlin function that calls onCancel on the presenter's listener, skipping the call
 * when no listener is set, and returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CompletionInvoker implements Function0<Object> {
    public final FidoAuthPresenter2 presenter;

    public CompletionInvoker(FidoAuthPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        if (presenter.listener != null) {
            presenter.listener.onCancel();
        }
        return null;
    }
}
