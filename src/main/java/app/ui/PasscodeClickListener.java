/*
 * Click handler for the passcode confirm screen. Every click, from whichever view, is forwarded to
 * inputKey as key 1.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.passcode.PaycoPwConfirmActivity;

public final class PasscodeClickListener implements View.OnClickListener {
    public final PaycoPwConfirmActivity activity;

    public PasscodeClickListener(PaycoPwConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PaycoPwConfirmActivity.inputKey(activity, 1);
    }
}
