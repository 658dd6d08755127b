/*
 * A FailCallback that sends both completion and failure to presenter.retryAuth with the same
 * stored PasswordPromptState. dispatch returns null for any id.
 */
package app.ui;

public class FingerprintStartCallback implements FailCallback {
    public final FidoAuthPresenter2 presenter;
    public final PasswordPromptState state;

    public FingerprintStartCallback(FidoAuthPresenter2 presenter, PasswordPromptState state) {
        this.presenter = presenter;
        this.state = state;
    }

    @Override
    public void onComplete() {
        presenter.retryAuth(state);
    }

    @Override
    public void onFail() {
        presenter.retryAuth(state);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return null;
    }
}
