/*
 * Reacts to cancel and retry events on the lost-card cancellation screen by updating its CVC
 * field, password field and bottom button bar. Both events go through handle. One case shows the
 * bar and enables its positive button only when both inputs are valid. The other clears both
 * inputs and disables the button.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.configuration.menu.ReportCardLostCancelActivity;

public class ReportCardLostCancelPresenter implements PaymentStateListener {

    public final ReportCardLostCancelActivity activity;

    public ReportCardLostCancelPresenter(ReportCardLostCancelActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object dispatch(int actionCode, Object... args) {
        return handle(actionCode, args);
    }

    @Override
    public void onCancel() {
        handle(834480);
    }

    private Object handle(int actionCode, Object... args) {
        switch (actionCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9640:
                if(activity.cvcNumberView.isInputValid() && activity.passwordView.isInputValid()) {
                    activity.bottomButtonBar.setPositiveButtonEnable(true);
                } else {
                    activity.bottomButtonBar.setPositiveButtonEnable(false);
                }
                // 0 is View.VISIBLE. Focus then moves to the content layout.
                activity.bottomButtonBar.setVisibility(0);
                activity.contentLayout.requestFocus();
                return null;
            case 11483:
                activity.cvcNumberView.clearInput();
                activity.passwordView.clearInput();
                activity.bottomButtonBar.setPositiveButtonEnable(false);
                return null;
        }
        return null;
    }

    @Override
    public void onRetry() {
        handle(1054663);
    }
}
