/*
 * Save callback for the send-confirmation screen. Both outcomes hide the progress dialog and show
 * a simple alert built from a string resource on the activity. The failure case uses
 * sendmoney_history_confirm_save_fail and the completion case uses
 * sendmoney_history_confirm_save_complete.
 */
package app.ui;

import app.AppResources5;
import com.milevo.payapp.menu.sendmoney.history.SendConfirmViewActivity;

public class SendConfirmSaveListener implements ActionCallback12 {
   public final SendConfirmViewActivity activity;

   public SendConfirmSaveListener(SendConfirmViewActivity activity) {
      this.activity = activity;
   }

    private Object dispatchSaveResult(int code, Object... args){
        switch(code%(0x586C8949^MersenneRandom.nextInt())) {
            case 1148: {
                // The progress dialog is hidden first, so it is gone before the alert appears.
                ProgressDialogs.hideProgress();
                SendConfirmViewActivity activity = this.activity;
                int messageId = AppResources5.string.sendmoney_history_confirm_save_fail;
                String message = activity.getString(messageId);
                SimpleAlertDialog.showSimple(activity, message);
                break;
            }
            case 6481: {
                // The result string from onSaveComplete is cast but not used; the alert text is
                // the same for any result.
                String result = (String)args[0];
                ProgressDialogs.hideProgress();
                SendConfirmViewActivity activity = this.activity;
                int messageId = AppResources5.string.sendmoney_history_confirm_save_complete;
                String message = activity.getString(messageId);
                SimpleAlertDialog.showSimple(activity, message);
                break;
            }
        }
        return null;
    }

   @Override
   public void onSaveFailed() {
       dispatchSaveResult(86058);
   }

   @Override
   public void onSaveComplete(String result) {
       dispatchSaveResult(491681, result);
   }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchSaveResult(code, args);
    }
}
