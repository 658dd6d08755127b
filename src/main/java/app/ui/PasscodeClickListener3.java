/*
 * Click handler for a single passcode key. Each click passes the digit 3 to
 * EasyPasscodeActivity.addDigit for the bound activity. The clicked view is not read, so one
 * instance can serve any view. dispatch maps remainder 7872 to onClick.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.passcode.EasyPasscodeActivity;

public final class PasscodeClickListener3 implements View.OnClickListener {
    public final EasyPasscodeActivity activity;

    public PasscodeClickListener3(EasyPasscodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EasyPasscodeActivity.addDigit(activity, 3);
    }

    // Invokes the member selected by the given id
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
