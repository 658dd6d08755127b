/*
 * PaymentStateListener for PaycoPointCardInputIdCardActivity, whose onCancel and onRetry both call
 * handleAction with different selectors. The reduced selector picks between two branches. One
 * hides the keyboard and passes null to the activity's carInputGuideTextViewByField, and the other
 * returns at once.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.upgrade.input.id.PaycoPointCardInputIdCardActivity;

public class PaycoPointCardInputIdHandler implements PaymentStateListener {
    public final PaycoPointCardInputIdCardActivity activity;

    
    public PaycoPointCardInputIdHandler(PaycoPointCardInputIdCardActivity activity) {
        this.activity = activity;
    }

    
    private Object handleAction(int clarity, Object... args) {
        switch (clarity % (0x586C8949 ^ MersenneRandom.nextInt())) {
            // The keyboard is hidden before the guide text call, so both steps happen in a single
            // pass through this branch.
            case 9640:
                activity.hideKeyboard();
                PaycoPointCardInputIdCardActivity.carInputGuideTextViewByField(activity, null);
                return null;
            case 11483:
                return null;
        }
        return null;
    }


    @Override
    public void onCancel() {
        handleAction(931520);
    }


    @Override
    public Object dispatch(int clarity, Object... args) {
        return handleAction(clarity, args);
    }


    @Override
    public void onRetry() {
        handleAction(581593);
    }
}
