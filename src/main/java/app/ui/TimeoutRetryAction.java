/*
 * Callback object that, when invoked, marks the PasswordPromptState visible and asks
 * FidoAuthPresenter2 to retry with that state.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class TimeoutRetryAction implements Function0<Object> {
    public final FidoAuthPresenter2 presenter;
    public final PasswordPromptState state;

    public TimeoutRetryAction(FidoAuthPresenter2 presenter, PasswordPromptState state) {
        this.presenter = presenter;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Set before retryAuth, so the presenter receives the state already marked visible.
        state.visible = true;
        presenter.retryAuth(state);
        return null;
    }
}
