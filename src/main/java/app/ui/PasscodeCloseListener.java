package app.ui;

import android.view.View;

import com.milevo.payapp.menu.passcode.EasyPasscodeActivity;

// The easy passcode screen's close button: ends the screen
public final class PasscodeCloseListener implements View.OnClickListener {

    public final EasyPasscodeActivity activity;

    public PasscodeCloseListener(EasyPasscodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
