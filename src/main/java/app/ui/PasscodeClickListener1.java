package app.ui;

import android.view.View;

import com.milevo.payapp.menu.passcode.EasyPasscodeActivity;

// The easy passcode keypad's tenth key (btn_30): enters the key at index 9, as its neighbours do for theirs
public final class PasscodeClickListener1 implements View.OnClickListener {

    public final EasyPasscodeActivity activity;

    public PasscodeClickListener1(EasyPasscodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EasyPasscodeActivity.addDigit(activity, 9);
    }
}
