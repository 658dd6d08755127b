/*
 * When invoked with no arguments, sends a fixed id to dispatch. The one case there opens help
 * using the context of the dialog that the stored callback holds, then closes that dialog. It
 * returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ReloadAction3 implements Function0 {
    public final PasswordForgotCallback reloadHost;

    public ReloadAction3(PasswordForgotCallback reloadCallback) {
        this.reloadHost = reloadCallback;
    }

    private Object dispatch(int dispatchId, Object... dispatchArgs) {
        // The case taken is derived from the dispatch id at run time.
        switch (dispatchId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                // The callback is read once from the final field, so help and close act on the
                // same dialog.
                PasswordForgotCallback passwordForgotCallback = this.reloadHost;
                ActivityLauncher7.openHelp2(passwordForgotCallback.dialog.context);
                // Runs only after help has been started from this dialog's context.
                passwordForgotCallback.dialog.closeDialog();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatch(79442, new Object[0]);
    }

    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
