/*
 * Turns the outcome of an account-verification request into UI for the password account-verify
 * screen. On an error it dismisses the progress dialog and shows an alert chosen by error code. On
 * success it dismisses progress, hands the verification code back to the calling screen in a
 * result Intent and closes the screen. onError, onSuccess and dispatch all pass a type code and an
 * argument array to one private handler.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

public class AccountVerifyListener implements ResultCallback35 {
   public final PaycoPasswordAccountVerifyActivity activity;
   private Object handleResult(int type, Object... args) {
      int seed = MersenneRandom.nextInt();
      switch (type % (0x586c8949 ^ seed)) {
         case 1260:
            // The four arguments are cast in the order onError packs them: error code, title,
            // message, extras. The extras bundle is unpacked but not used.
            int errorCode = (Integer)args[0];
            String title = (String)args[1];
            String message = (String)args[2];
            Bundle saved = (Bundle)args[3];
            // Progress is dismissed first in both branches, so the spinner is gone before an alert
            // appears or the screen finishes.
            ProgressDialogHelper2.dismissProgress();
            switch (errorCode) {
               case 4509:
                  String displayTitle = title;
                  // When the title is empty, the message moves into the title slot and the body is
                  // cleared. For example, title "" with message "Invalid" shows "Invalid" as the
                  // title with no body.
                  if (StringUtils2.isEmpty(title)) {
                     displayTitle = message;
                     message = null;
                  }

                  PaycoAlertDialog.createWithCallbacks(this.activity, displayTitle, message, false, null, null, new ErrorConfirmAction(this));
                  break;
               case 4510:
                  // This alert ignores the server text and uses local string resources for both
                  // title and message; with no callback, confirming only closes the dialog.
                  PaycoAlertDialog.createWithCallbacks(this.activity, this.activity.getString(ResourceIds6.string.payco_certification_auth_account_verify_number_no_match_title), this.activity.getString(ResourceIds6.string.payco_certification_auth_account_verify_number_no_match_message), false, null, null, null);
                  break;
               case 4532:
               // These two codes share one alert whose confirm action is ResultCancelAction, while
               // the next code uses ResultReturnAction instead.
               case 4539:
                  PaycoAlertDialog.createWithCallbacks(this.activity, title, message, false, null, null, new ResultCancelAction(this));
                  break;
               case 4533:
                  PaycoAlertDialog.createWithCallbacks(this.activity, title, message, false, null, null, new ResultReturnAction(this));
                  break;
               default:
                  // Any other code shows a plain cancelable alert with the server's text and no
                  // follow-up action.
                  PaycoAlertDialog.showCancelable(this.activity, title, message, false);
            }
            break;
         case 8493:
            String verificationCode = (String)args[0];
            ProgressDialogHelper2.dismissProgress();
            Intent intent = new Intent();
            int key = MersenneRandom.nextInt();
            intent.putExtra(StringDecoderU.transformStringWithTable("", (short)(~-13979 & key | ~key & ~0x369a)), verificationCode);
            // -1 is Activity.RESULT_OK, so the caller's onActivityResult sees success, with the
            // code stored under the extra key built on the previous line.
            this.activity.setResult(-1, intent);
            this.activity.finish();
            break;
         default:
            return null;
      }

      return null;
   }

   public AccountVerifyListener(PaycoPasswordAccountVerifyActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onError(int errorCode, String title, String message, Bundle extras) {
      this.handleResult(255990, errorCode, title, message, extras);
   }

   @Override
   public void onSuccess(Object result) {
      this.handleResult(372393, result);
   }

   @Override
   public Object dispatch(int type, Object... args) {
      return this.handleResult(type, args);
   }
}
