/*
 * On each input change, clears focus from the CVC field and stops if the number keypad is already
 * visible. Otherwise it enables the positive button only when both the CVC and password views are
 * valid, shows the button bar, moves focus to the content layout and opens the keypad.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.configuration.menu.ReportCardLostCancelActivity;

public final class ReportCardLostInputWatcher implements ActivityTask {

    public final ReportCardLostCancelActivity activity;

    public ReportCardLostInputWatcher(ReportCardLostCancelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInputChanged() {
        ReportCardLostCancelActivity activity = this.activity;
        activity.cvcNumberView.clearFocus();
        // While the keypad is showing, the button state and visibility are left as they were.
        if (activity.numberKeypad.isKeypadVisible()) {
            return;
        }
        boolean valid = activity.cvcNumberView.isValid() && activity.passwordView.isValid();
        // Toggle submit button enable state based on validity of both fields
        if (valid) {
            activity.bottomButtonBar.setPositiveButtonEnable(true);
        } else {
            activity.bottomButtonBar.setPositiveButtonEnable(false);
        }
        // Show the submit button bar and the keypad
        activity.bottomButtonBar.setVisibility(View.VISIBLE);
        // Focus moves to the content layout before the keypad opens, after the CVC field has lost
        // it above.
        activity.contentLayout.requestFocus();
        activity.numberKeypad.showKeypad();
    }
}
