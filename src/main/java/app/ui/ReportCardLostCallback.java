/*
 * Result listener for reporting a point card lost. Every handled branch first hides the progress
 * dialog. Failures and messages show a dialog on owner.activity with a branch-specific click
 * listener, while success opens ReportCardLostCompleteActivity with the report info and finishes
 * the current activity. The five interface callbacks each pass their own code into the shared
 * onCallback switch.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.configuration.menu.ReportCardLostCompleteActivity;
import com.milevo.payapp.menu.point.card.configuration.model.PointCardLoseReportInfo;

public class ReportCardLostCallback implements PointCardLoseReportListener {

    /**
     * owner supplies the activity on which dialogs and the completion screen are opened.
     */
    public final ReportCardLostDialogListener owner;

    public ReportCardLostCallback(ReportCardLostDialogListener owner) {
        this.owner = owner;
    }

    /**
     * Reduced values 1007, 1069, 2345, 7067 and 8054 are handled; any other returns null without
     * hiding progress.
     */
    private Object onCallback(int _code, Object... _args) {
        switch (_code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1007: {
                ((Integer)_args[0]).intValue();
                String message = (String)_args[1];
                ProgressDialogs.hideProgress();
                // Each message branch uses a different listener, so each dialog can react
                // differently when dismissed.
                DialogHelper3.showMessageDialog(owner.activity, message, new FinishClickListener15(this));
                break;
            }
            case 1069: {
                String message = (String)_args[0];
                ProgressDialogs.hideProgress();
                DialogHelper3.showMessageDialog(owner.activity, message, new DialogClickListener(this));
                break;
            }
            case 2345: {
                String message = (String)_args[0];
                ProgressDialogs.hideProgress();
                DialogHelper3.showMessageDialog(owner.activity, message, new FinishOnClickListener15(this));
                break;
            }
            case 7067: {
                PointCardLoseReportInfo info = (PointCardLoseReportInfo)_args[0];
                ProgressDialogs.hideProgress();
                // The completion screen is started before finish() so the user moves forward
                // without returning to this report screen.
                ReportCardLostCompleteActivity.startActivity(owner.activity, info);
                owner.activity.finish();
                break;
            }
            case 8054:
                ProgressDialogs.hideProgress();
                // The communication error text comes from resources rather than the server,
                // because onFail supplies no message.
                DialogHelper3.showMessageDialog(owner.activity, owner.activity.getString(ResourceIds6.string.error_message_for_communication), new FinishClickListener10(this));
                break;
            default:
                return null;
        }
        return null;
    }

   @Override
   public void onActionWithCode(int code, String message) {
      this.onCallback(656027, code, message);
   }

   @Override
   public void onActionOne(String message) {
      this.onCallback(304319, message);
   }

   @Override
   public void onActionTwo(String message) {
      this.onCallback(790795, message);
   }

   @Override
   public void onReportSuccess(PointCardLoseReportInfo info) {
      this.onCallback(189017, info);
   }

   @Override
   public void onFail() {
      this.onCallback(105094);
   }

   @Override
   public Object dispatch(int _code, Object... _args) {
      return this.onCallback(_code, _args);
   }
}
