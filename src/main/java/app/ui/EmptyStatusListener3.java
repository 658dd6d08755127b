/*
 * Reacts to an empty state reported by EmptyFactoryView on behalf of the notification activity.
 * onEmptyStatus and dispatch both pass through handle, whose one action case asks the activity's
 * presenter to load from 0.
 */
package app.ui;

import com.milevo.payapp.menu.alarm.benefit.BenefitPaycoNotificationActivity;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class EmptyStatusListener3 implements EmptyStatusHandler {
    public final BenefitPaycoNotificationActivity activity;

    public EmptyStatusListener3(BenefitPaycoNotificationActivity benefitPaycoNotificationActivity) {
        this.activity = benefitPaycoNotificationActivity;
    }

    private Object handle(int i, Object... objArr) {
        // The divisor mixes in MersenneRandom.nextInt(), and any remainder other than 7092 returns
        // null without acting.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7092:
                if (this.activity.presenter != null) {
                    this.activity.presenter.load(0);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onEmptyStatus(EmptyFactoryView.EmptyStatus emptyStatus) {
        handle(213302, emptyStatus);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
