/*
 * Works as a Kotlin no-argument function. When invoked, it sets confirmed on the held
 * PasswordPromptState and then passes that state to FidoAuthPresenter2.retryAuth. The call goes
 * through a switch on a code's remainder; codes that match no case do nothing and return null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SetFlagAndNotify implements Function0 {

    public final FidoAuthPresenter2 presenter;

    public final PasswordPromptState promptState;

    public SetFlagAndNotify(FidoAuthPresenter2 fidoAuthPresenter2, PasswordPromptState state) {
        this.presenter = fidoAuthPresenter2;
        this.promptState = state;
    }

    private Object run(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                FidoAuthPresenter2 fidoAuthPresenter2 = this.presenter;
                PasswordPromptState state = this.promptState;
                // The flag is set before retryAuth, so the presenter receives a state already
                // marked confirmed.
                state.confirmed = true;
                fidoAuthPresenter2.retryAuth(state);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return run(601032);
    }

    public Object dispatch(int i, Object... args) {
        return run(i, args);
    }
}
