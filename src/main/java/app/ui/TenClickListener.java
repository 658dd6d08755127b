/*
 * When the attached view is clicked, sends the value 10 to the passcode dialog's digit handler
 * through route; the clicked view is read from args but not passed on.
 */
package app.ui;

import android.view.View;

public final class TenClickListener implements View.OnClickListener {
    public final PasscodeInputDialog owner;

    public TenClickListener(PasscodeInputDialog passcodeInputDialog) {
        this.owner = passcodeInputDialog;
    }

    @Override
    public final void onClick(View view) {
        route(262602, view);
    }

    // Resolves the operation code against the runtime dispatch key
    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.get())) {
            case 7872: {
                View view = (View) args[0];
                // The handler receives 10, which lies outside the single-digit range 0 to 9.
                PasscodeInputDialog.onDigitEntered(this.owner, 10);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
