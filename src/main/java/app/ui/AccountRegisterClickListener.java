/*
 * Forwards clicks to the registration activity it holds, which finishes through finishRegistered.
 * onClick and dispatch both go through one code-selected handler.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.autocharge.AutoChargeAccountRegisterInfoActivity;

public final class AccountRegisterClickListener implements View.OnClickListener {
    public final AutoChargeAccountRegisterInfoActivity activity;

    public AccountRegisterClickListener(AutoChargeAccountRegisterInfoActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int code, Object... args) {
        // The divisor comes from PsLogAgent.seed() at run time, so the case a code reaches depends
        // on that value. Codes that match no case do nothing and return null.
        switch (code % (0x586c8949 ^ PsLogAgent.seed())) {
            case 7872: {
                View v = (View) args[0];
                activity.finishRegistered();
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        handleClick(626502, v);
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }
}
