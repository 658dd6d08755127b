/*
 * Handles the outcomes of a welfare card loss report for the presenter's activity, and each
 * outcome first hides the progress dialog. On success it opens the report-complete screen with the
 * report data and closes the current activity. The three action cases each show the server message
 * in a one-button dialog, each with a different click listener. A failure shows the app's
 * communication error text instead.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareReportCardLostCompleteActivity;
import com.milevo.payapp.menu.welfarepoint.card.configuration.model.WelfarePointCardLoseReportInfo;

public class WelfareCardLostCallback3 implements LoseReportCallback {
    public final WelfareCardLostPresenter owner;

    public WelfareCardLostCallback3(WelfareCardLostPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onReported(WelfarePointCardLoseReportInfo data) {
        ProgressDialogs.hideProgress();
        //비고: 카드 분실신고 접수 완료 화면 호출
        WelfareReportCardLostCompleteActivity.launch(owner.activity, data);
        // finish runs after launch, so the completion screen takes the place of this screen.
        owner.activity.finish();
    }

    @Override
    public void onActionWithCode(int code, String message) {
        ProgressDialogs.hideProgress();
        ContextDialogs.showOneButtonDialog(owner.activity, message,
                new CloseClickListener10(this));
    }

    @Override
    public void onActionOne(String message) {
        ProgressDialogs.hideProgress();
        ContextDialogs.showOneButtonDialog(owner.activity, message,
                new ConfirmClickListener(this));
    }

    @Override
    public void onActionTwo(String message) {
        ProgressDialogs.hideProgress();
        ContextDialogs.showOneButtonDialog(owner.activity, message,
                new FinishClickListener8(this));
    }

    @Override
    public void onFail() {
        ProgressDialogs.hideProgress();
        // A failure carries no message, so the fixed communication error string is shown.
        ContextDialogs.showOneButtonDialog(owner.activity, owner.activity.getString(R.string.error_message_for_communication),
                new FinishOnClickListener8(this));
    }
}
