/*
 * Reacts on the handle activity to the outcome of a welfare card loss report. Each of the five
 * LoseReportCallback methods passes its arguments, in order, to dispatch with its own selector.
 * dispatch reduces that selector by a key-derived modulus, and the remainder picks a branch. Each
 * non-default branch first hides the progress dialog and then either navigates away or shows a
 * one-button dialog.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareReportCardLostActivity;
import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareReportCardLostCompleteActivity;
import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareReportCardLostHandleActivity;
import com.milevo.payapp.menu.welfarepoint.card.configuration.model.WelfarePointCardLoseReportInfo;

public class CardLostReportCallback implements LoseReportCallback {

    public final WelfareReportCardLostHandleActivity activity;

    public CardLostReportCallback(WelfareReportCardLostHandleActivity activity) {
        this.activity = activity;
    }

    /**
     * objArr entries are cast by position, so callers must pass them in the order each branch
     * reads them. Unmatched remainders return null without hiding the progress dialog.
     */
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 707:
                WelfarePointCardLoseReportInfo welfarePointCardLoseReportInfo = (WelfarePointCardLoseReportInfo) objArr[0];
                ProgressDialogs.hideProgress();
                // If isLostYn is true the completion screen opens, otherwise the loss report
                // screen opens. In both cases the handle activity then finishes and the main
                // screen is opened.
                if (welfarePointCardLoseReportInfo.isLostYn()) {
                    WelfareReportCardLostCompleteActivity.launch(this.activity, welfarePointCardLoseReportInfo);
                } else {
                    WelfareReportCardLostActivity.launch(this.activity, welfarePointCardLoseReportInfo);
                }
                this.activity.finish();
                ActivityLauncher7.openMain(this.activity);
                return null;
            case 1007:
                int intValue = ((Integer) objArr[0]).intValue();
                String str = (String) objArr[1];
                ProgressDialogs.hideProgress();
                // Shows the message string passed as the second argument. The listener gets this
                // callback, so its clicks can reach the activity.
                CardDialogHelper.showOneButtonDialog(this.activity, str, new FinishOnClickListener17(this));
                return null;
            case 1069:
                String str2 = (String) objArr[0];
                ProgressDialogs.hideProgress();
                CardDialogHelper.showOneButtonDialog(this.activity, str2, new DialogCloseListener(this));
                return null;
            case 2345:
                String str3 = (String) objArr[0];
                ProgressDialogs.hideProgress();
                CardDialogHelper.showOneButtonDialog(this.activity, str3, new CloseButtonClickListener(this));
                return null;
            case 8054:
                ProgressDialogs.hideProgress();
                // No message comes with this branch, so the communication-error string resource is
                // shown.
                CardDialogHelper.showOneButtonDialog(this.activity, this.activity.getString(R.string.error_message_for_communication), new CloseButtonClickListener4(this));
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onReported(WelfarePointCardLoseReportInfo info) {
        dispatch(910457, info);
    }

    @Override
    public void onActionWithCode(int i, String str) {
        dispatch(801587, Integer.valueOf(i), str);
    }

    @Override
    public void onActionOne(String str) {
        dispatch(183019, str);
    }

    @Override
    public void onActionTwo(String str) {
        dispatch(390505, str);
    }

    @Override
    public void onFail() {
        dispatch(408344, new Object[0]);
    }

    /**
     * Public entry that forwards any selector straight to dispatch.
     */
    public Object dispatchCall(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
