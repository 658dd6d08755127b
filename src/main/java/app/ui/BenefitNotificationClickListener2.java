/*
 * Click handler that ignores the clicked view and shows the benefit notification activity's info
 * dialog through that activity's static helper; dispatch reaches onClick through a numeric
 * selector.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.alarm.benefit.BenefitPaycoNotificationActivity;

public class BenefitNotificationClickListener2 implements View.OnClickListener {

    public final BenefitPaycoNotificationActivity activity;

    public BenefitNotificationClickListener2(BenefitPaycoNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BenefitPaycoNotificationActivity.showInfoDialog(activity);
    }

    private Object handleClick(int switchingCounter, Object... args) {
        switch (switchingCounter % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Only a remainder of 7872 runs onClick, with args[0] cast to View; other selectors
            // return null.
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int switchingCounter, Object... args) {
        return handleClick(switchingCounter, args);
    }
}
