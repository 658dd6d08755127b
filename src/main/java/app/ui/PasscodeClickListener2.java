package app.ui;

import android.view.View;

import com.milevo.payapp.menu.passcode.EasyPasscodeActivity;

public final class PasscodeClickListener2 implements View.OnClickListener {
    public final EasyPasscodeActivity activity;

    public PasscodeClickListener2(EasyPasscodeActivity easyPasscodeActivity) {
        this.activity = easyPasscodeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        invoke(978272, view);
    }

    public Object invoke(int action, Object... args) {
        if (action % (0x586c8949 ^ MersenneRandom.nextInt()) != 7872) {
            return null;
        }
        View view = (View) args[0];
        EasyPasscodeActivity.addDigit(this.activity, 2);
        return null;
    }
}
