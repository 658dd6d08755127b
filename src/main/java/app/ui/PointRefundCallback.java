/*
 * Defers starting an authentication flow: it stores a FidoAuthPresenter2 and a
 * PasswordPromptState, and when invoked as a Kotlin Function0 it passes both to
 * FidoAuthPresenter2.startAuthFlow through dispatchRun. The result is always null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class PointRefundCallback implements Function0<Object> {
    public final FidoAuthPresenter2 owner;
    public final PasswordPromptState argument;

    public PointRefundCallback(FidoAuthPresenter2 fidoAuthPresenter2, PasswordPromptState passwordPromptState) {
        this.owner = fidoAuthPresenter2;
        this.argument = passwordPromptState;
    }

    @Override
    public final Object invoke() {
        return dispatchRun(855762);
    }

    private Object dispatchRun(int method, Object... args) {
        // Which case runs depends on the remainder against a divisor mixed with
        // MersenneRandom.nextInt().
        switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {  // invoke()
                FidoAuthPresenter2.startAuthFlow(owner, argument);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchRun(i, objArr);
    }
}
