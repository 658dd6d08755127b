/*
 * Routes payment-password dialog callbacks to an AuthDialog. Forgot-password shows a confirm alert
 * built from the activity's strings, with a ReloadAction3 bound to this callback as its action.
 * Cancel and result are forwarded to the presenter's callback when one is set, and case 2334 does
 * nothing.
 */
package app.ui;

public class PasswordForgotCallback implements PayActionCallback {
    public final AuthDialog presenter;

    public PasswordForgotCallback(AuthDialog presenter) {
        this.presenter = presenter;
    }

    private Object dispatchCallback(int where, Object... result) {
        switch (where % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 859:
                // The dialog is made non-cancelable by the false argument, and the remaining
                // button slots are left null.
                PaycoAlertDialog.createFull(this.presenter.activity, this.presenter.activity.getString(ResourceIds6.string.payment_pw_forgot_confirm_title), this.presenter.activity.getString(ResourceIds6.string.payment_pw_forgot_confirm_msg), false, null, null, null, new ReloadAction3(this), null);
                return null;
            case 2334:
                return null;
            case 3055:
                // With no callback set, the cancel is dropped.
                if (this.presenter.callback != null) {
                    this.presenter.callback.notifyCancel();
                    return null;
                }
                return null;
            case 11479:
                String text = (String) result[0];
                String str = (String) result[1];
                if (this.presenter.callback != null) {
                    // num must be a decimal long: "1200" passes 1200. Null or non-numeric text
                    // throws NumberFormatException, and this happens only when a callback exists.
                    this.presenter.callback.notifyResult(text, Long.valueOf(str).longValue());
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onForgotPassword() {
        dispatchCallback(874219);
    }

    @Override
    public void onClosed() {
        dispatchCallback(123634);
    }

    @Override
    public void onCancel() {
        dispatchCallback(912805);
    }

    @Override
    public Object dispatch(int where, Object... result) {
        return dispatchCallback(where, result);
    }

    @Override
    public void onResult(String text, String num) {
        dispatchCallback(108519, new Object[]{text, num});
    }
}
