/*
 * Function0 that, when invoked, clears the PaycoSettings preferences, marks the password prompt
 * visible and asks the presenter to retry authentication with that state. invoke returns whatever
 * dispatch returns, which is null in every branch.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class MapItemAction implements Function0 {
    public final FidoAuthPresenter2 presenter;
    public final PasswordPromptState promptState;

    public MapItemAction(FidoAuthPresenter2 presenter, PasswordPromptState promptState) {
        this.presenter = presenter;
        this.promptState = promptState;
    }

    @Override
    public final Object invoke() {
        return dispatch(1195402, new Object[0]);
    }

    public Object dispatch(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                FidoAuthPresenter2 fidoAuthPresenter = this.presenter;
                PasswordPromptState passwordPromptState = this.promptState;
                PaycoSettings.getInstance().resetPreferences();
                // This is set before retryAuth so that the presenter receives the state already
                // marked visible.
                passwordPromptState.visible = true;
                fidoAuthPresenter.retryAuth(passwordPromptState);
                return null;
            default:
                return null;
        }
    }
}
