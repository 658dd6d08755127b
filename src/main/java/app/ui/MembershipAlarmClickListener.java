/*
 * Click listener for the membership alarm screen that routes each click through its id-routed
 * handler to the activity's onAlarmButtonClick.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.alarm.MembershipMainAlarmActivity;

public class MembershipAlarmClickListener implements View.OnClickListener {
    /**
     * Held for the listener's lifetime and never replaced, so it must be the activity that owns
     * the clicked button.
     */
    public final MembershipMainAlarmActivity activity;

    public MembershipAlarmClickListener(MembershipMainAlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        handle(20002, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) objArr[0];
                // The stored activity handles the click whichever view raised it.
                activity.onAlarmButtonClick();
                return null;
            }
            default:
                return null;
        }
    }
}
