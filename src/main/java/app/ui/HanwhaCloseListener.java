/*
 * Responds to a click by showing a full dialog that asks whether to close the Hanwha loan
 * confirmation screen. onClick forwards a fixed code to a private switch that builds the dialog,
 * and a HanwhaCloseConfirmListener bound to the same activity handles the user's choice.
 */
package app.ui;

import app.AppResources5;
import android.view.View;

import com.milevo.payapp.menu.point.charge.loan.view.HanwhaLoanConfirmActivity;

public class HanwhaCloseListener implements View.OnClickListener {
    public final HanwhaLoanConfirmActivity activity;

    public HanwhaCloseListener(HanwhaLoanConfirmActivity hanwhaLoanConfirmActivity) {
        this.activity = hanwhaLoanConfirmActivity;
    }

    private Object showCloseDialog(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                HanwhaLoanConfirmActivity activity = this.activity;
                // All three texts are resolved from the activity's resources at click time, so
                // they follow its current configuration.
                DialogHelper6.createFull(activity, activity.getString(AppResources5.string.point_hanwha_confirm_close_dialog), null, true, activity.getString(AppResources5.string.point_hanwha_confirm_close_dialog_dismiss), activity.getString(AppResources5.string.point_hanwha_confirm_close_dialog_cancel), null, null, new HanwhaCloseConfirmListener(activity));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        this.showCloseDialog(856972, view);
    }

    public Object invoke(int code, Object... args) {
        return this.showCloseDialog(code, args);
    }
}
