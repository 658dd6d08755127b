/*
 * Turns the outcomes of a welfare card loss report request into UI on the presenter's activity.
 * Every outcome goes through one dispatcher, and each of its branches hides the progress dialog
 * first. A report opens the report-cancel screen with it; the three error callbacks show their
 * text in a simple alert; onFail shows the generic communication error string.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareReportCardLostCancelActivity;
import com.milevo.payapp.menu.welfarepoint.card.configuration.model.WelfarePointCardLoseReportInfo;

public class WelfareCardLostCallback2 implements LoseReportCallback {
    public final WelfareCardLostPresenter host;

    public WelfareCardLostCallback2(WelfareCardLostPresenter presenter) {
        this.host = presenter;
    }

    @Override
    public void onReported(WelfarePointCardLoseReportInfo report) {
        dispatchFail(546557, report);
    }

    @Override
    public void onErrorWithCode(int code, String message) {
        dispatchFail(37397, Integer.valueOf(code), message);
    }

    @Override
    public void onErrorMessage(String message) {
        dispatchFail(437749, message);
    }

    @Override
    public void onErrorText(String text) {
        dispatchFail(742275, text);
    }

    @Override
    public void onFail() {
        dispatchFail(274914);
    }

    private Object dispatchFail(int opcode, Object... args) {
        // The remainder of the opcode modulo (0x586c8949 XOR MersenneRandom.next()) picks the
        // outcome; any other remainder returns null without hiding the progress dialog.
        switch (opcode % (0x586c8949 ^ MersenneRandom.next())) {
            case 707:
                WelfarePointCardLoseReportInfo report = (WelfarePointCardLoseReportInfo) args[0];
                // Hiding first keeps the progress dialog from staying over the next screen or
                // alert.
                ProgressDialogs.hideProgress();
                WelfareReportCardLostCancelActivity.startReportCancel(this.host.activity, report);
                return null;
            case 1007:
                int code = ((Integer) args[0]).intValue();
                String message = (String) args[1];
                // Only the message reaches the alert; the code is not displayed.
                ProgressDialogs.hideProgress();
                PaycoAlertDialog.showSimple(this.host.activity, message);
                return null;
            case 1069:
                String message2 = (String) args[0];
                ProgressDialogs.hideProgress();
                PaycoAlertDialog.showSimple(this.host.activity, message2);
                return null;
            case 2345:
                String text = (String) args[0];
                ProgressDialogs.hideProgress();
                PaycoAlertDialog.showSimple(this.host.activity, text);
                return null;
            case 8054:
                ProgressDialogs.hideProgress();
                // No text arrives with onFail, so the fallback message comes from the activity's
                // resources.
                PaycoAlertDialog.showSimple(this.host.activity, this.host.activity.getString(ResourceIds6.string.error_message_for_communication));
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchFail(i, objArr);
    }
}
