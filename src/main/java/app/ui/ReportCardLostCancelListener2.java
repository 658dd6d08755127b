/*
 * Validation callback for the card-lost cancel screen. While the number keypad is showing, it
 * enables or disables the bottom button from the CVC and password validity, shows the bottom bar,
 * moves focus to the content layout and hides the keypad.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.configuration.menu.ReportCardLostCancelActivity;

public final class ReportCardLostCancelListener2 implements ActivityTask {
    public final ReportCardLostCancelActivity activity;

    public ReportCardLostCancelListener2(ReportCardLostCancelActivity reportCardLostCancelActivity) {
        this.activity = reportCardLostCancelActivity;
    }

    private Object dispatchValidate(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7430:
                // Focus is cleared even when the keypad is already hidden and the method returns
                // early.
                this.activity.passwordView.clearFocus();

                if (this.activity.numberKeypad.isHidden()) {
                    return null;
                }

                // Both inputs must be valid; if either fails, the positive button is disabled.
                if (this.activity.cvcNumberView.isInputValid() && this.activity.passwordView.isInputValid()) {
                    this.activity.bottomButtonBar.setPositiveButtonEnable(true);
                } else {
                    this.activity.bottomButtonBar.setPositiveButtonEnable(false);
                }

                // 0 is View.VISIBLE, so the bar is shown whichever enabled state was just set.
                this.activity.bottomButtonBar.setVisibility(0);
                // Focus moves to contentLayout before the keypad is hidden.
                this.activity.contentLayout.requestFocus();
                this.activity.numberKeypad.hide();

                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onValidateInput() {
        dispatchValidate(1123390);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchValidate(code, args);
    }
}
