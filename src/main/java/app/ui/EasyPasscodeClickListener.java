package app.ui;

import android.view.View;

import com.milevo.payapp.menu.passcode.EasyPasscodeActivity;

public final class EasyPasscodeClickListener implements View.OnClickListener {
    public final EasyPasscodeActivity activity;

    public EasyPasscodeClickListener(EasyPasscodeActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View it = (View) args[0];

                EasyPasscodeActivity.addDigit(activity, 7);
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(View it) {
        handleClick(565852, it);
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

}
