/*
 * Click listener that asks the user to confirm removing all benefit notifications and, once
 * confirmed, calls removeAll on the activity's presenter. onClick goes to showRemoveAllDialog,
 * which builds an alert with remove and cancel labels and a RemoveAllConfirmListener that holds
 * this listener. confirmRemoveAll goes through dispatchConfirm, which reaches the presenter
 * through the listener's activity. Both dispatchers choose their case from callId modulo a
 * constant XOR MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.alarm.benefit.BenefitPaycoNotificationActivity;

import kotlin.Unit;

public class BenefitRemoveAllClickListener implements View.OnClickListener {
    public final BenefitPaycoNotificationActivity activity;

    public BenefitRemoveAllClickListener(BenefitPaycoNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        showRemoveAllDialog(420292, view);
    }

    private Object showRemoveAllDialog(int callId, Object... args) {
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                // RemoveAllConfirmListener is given this listener, so the confirm path can later
                // reach the activity and its presenter through it.
                PaycoAlertDialog.createFull(
                    activity, activity.getString(ResourceIds6.string.benefit_talk_notice_remove_all_popup_message), null,
                    true, activity.getString(PdsResources.string.pds_remove),
                    activity.getString(PdsResources.string.pds_cancel), null, new RemoveAllConfirmListener(this), new NoOpSupplier()
                );
                return null;
            }
            default:
                return null;
        }
    }

    public static Object dispatchConfirm(int callId, Object... args) {
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                BenefitRemoveAllClickListener listener = (BenefitRemoveAllClickListener) args[0];
                // The presenter may be null, so the removal is skipped in that case rather than
                // throwing NullPointerException.
                if (listener.activity.presenter != null) {
                    listener.activity.presenter.removeAll();
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * The cast is applied to dispatchConfirm's result, which is null on every path, so callers
     * receive null rather than a Unit instance.
     */
    public static Unit confirmRemoveAll(BenefitRemoveAllClickListener listener) {
        return (Unit) dispatchConfirm(157692, listener);
    }

    public Object dispatch(int callId, Object... args) {
        return showRemoveAllDialog(callId, args);
    }
}
