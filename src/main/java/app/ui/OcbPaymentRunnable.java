/*
 * Runnable for an OcbActivityHolder that acts on the holder's activity. Depending on whether an
 * Activity was supplied, it either cancels that activity's timer or shows its loading view and
 * hides the temporary password view.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.menu.payment.membership.ocb.OcbPaymentBaseActivity;

public class OcbPaymentRunnable implements Runnable {
    public final Activity activity;

    public final OcbActivityHolder activityHolder;

    public OcbPaymentRunnable(OcbActivityHolder ocbActivityHolder, Activity activity) {
        this.activityHolder = ocbActivityHolder;
        this.activity = activity;
    }

    private Object handleRun(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                // A null activity argument selects the timer cancel. Any non-null activity selects
                // the view change, and that activity is not read further.
                if (this.activity == null) {
                    OcbPaymentBaseActivity.cancelTimer(this.activityHolder.activity);
                } else {
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    this.activityHolder.activity.loadingView.setVisibility(0);
                    this.activityHolder.activity.tempPwView.setVisibility(8);
                }
                return null;
            default: {
                return null;
            }
        }
    }

    @Override
    public void run() {
        this.handleRun(761670);
    }

    public Object dispatchAny(int id, Object... args) {
        return this.handleRun(id, args);
    }
}
