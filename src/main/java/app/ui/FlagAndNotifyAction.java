/*
 * Kotlin no-argument action that marks a password prompt state as visible and then hands that same
 * state to the owning handler's presenter to retry authentication.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FlagAndNotifyAction implements Function0 {
    public final PayRequestHandler owner;
    public final PasswordPromptState task;

    public FlagAndNotifyAction(PayRequestHandler owner, PasswordPromptState task) {
        this.owner = owner;
        this.task = task;
    }

    private Object setFlagAndNotify(int variant, Object... args) {
        switch (variant % (0x586c8949 ^ DispatchKey.get())) {
            case 6662: {
                PayRequestHandler handler = this.owner;
                PasswordPromptState state = this.task;
                // The flag is set before retryAuth, so the presenter receives a state that is
                // already marked visible.
                state.visible = true;
                handler.presenter.retryAuth(state);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // Every path of the switch returns null, so invoke always yields null.
        return (Object) setFlagAndNotify(819372);
    }

    public Object dispatch(int variant, Object... args) {
        return setFlagAndNotify(variant, args);
    }
}
