/*
 * Reacts to the results of a card password check for the password activity held by screen. Each
 * interface method forwards its arguments to handle with a command code, and handle chooses a
 * branch from the remainder of that code divided by a runtime divisor. The branches first hide the
 * progress dialogs. They then show a retry, lockout or error dialog, update the retry panel, or
 * report a verified password using the timestamp and card id given at construction.
 */
package app.ui;

import com.milevo.payapp.R;
import android.widget.Toast;

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonPasswordActivity;

public class PasswordResultListener implements ScreenCallback4 {
    public final PasswordResultListener2 screen;
    /**
     * Passed unchanged to the retry confirm action and to the verified-password callback.
     */
    public final long timestamp;
    public final String cardId;

    public PasswordResultListener(PasswordResultListener2 screen, long timestamp, String cardId) {
        this.screen = screen;
        this.timestamp = timestamp;
        this.cardId = cardId;
    }

    // Routes the command code to its handler; the divisor is derived at runtime.
    private Object handle(int cmd, Object... args) {
        switch (cmd % (0x586c8949 ^ DispatchSeed.value())) {
            case 728: 
                {
                    // The arguments are read by index in the order the override passed them. The
                    // int casts unbox the values, so a null entry at index 0, 2 or 3 throws.
                    int statusCode = (int)args[0];
                    String message = (String)args[1];
                    int tryLimit = (int)args[2];
                    int retryCount = (int)args[3];
                    // Both progress helpers are dismissed before any dialog appears, so no spinner
                    // is left over the result.
                    ProgressDialogs.hideProgress();
                    ProgressDialogHelper2.dismissProgress();
                    // Status -1 offers a retry dialog whose confirm action keeps this card id and
                    // timestamp for the next attempt.
                    if (statusCode == -1) {
                        PaycoPointCardCommonPasswordActivity activity = this.screen.activity;
                        PasswordDialogs.showRetryDialog(activity, new RetryCancelAction(this), new RetryConfirmAction(this, this.cardId, this.timestamp));
                        break;
                    }
                    // Status 4702 takes one of two paths depending on the count. At 5 tries of a
                    // limit of 5, retryCount >= tryLimit, so a non-cancelable lockout dialog is
                    // shown with the count in its title. At 2 of 5, the retry panel shows the
                    // failure count instead.
                    if (statusCode == 4702) {
                        String step = String.valueOf(retryCount);
                        if (retryCount >= tryLimit) {
                            String titleStr = this.screen.activity.getString(R.string.invalid_passcode5_dialog_title, step);
                            String contentStr = this.screen.activity.getString(R.string.invalid_passcode5_dialog_desc);
                            PaycoAlertDialog.createWithCallbacks(this.screen.activity, StringUtils2.toDisplayText(titleStr), StringUtils2.toDisplayText(contentStr), false, null, null, new LockedDialogAction(this));
                        } else {
                            PaycoPointCardCommonPasswordActivity activity = this.screen.activity;
                            activity.retryPanel.showFailCount(activity, retryCount, tryLimit);
                        }
                        break;
                    }
                    // Status 4703 shows the message as a short toast, opens help, and then
                    // finishes the activity.
                    if (statusCode == 4703) {
                        Toast.makeText(this.screen.activity, message, Toast.LENGTH_SHORT).show();
                        ActivityLauncher7.openHelp2(this.screen.activity);
                        PaycoPointCardCommonPasswordActivity activity = this.screen.activity;
                        activity.finish();
                        break;
                    }
                    // Any other status shows the message in a cancelable alert.
                    PaycoAlertDialog.showWithCancelable(this.screen.activity, message, true);
                }
                break;
            case 7087: 
                {
                    RetryPolicy2 retryPanelInfo = (RetryPolicy2)args[0];
                    ProgressDialogHelper2.dismissProgress();
                    // On success, the verified callback receives the activity, the timestamp, the
                    // card id and true. The retry panel is then cleared and focus returns to the
                    // password field.
                    PaycoPointCardCommonPasswordActivity activity = this.screen.activity;
                    long ts = this.timestamp;
                    PaycoPointCardCommonPasswordActivity.onPasswordVerified(activity, ts, this.cardId, true);
                    this.screen.activity.retryPanel.clear();
                    this.screen.activity.passwordInput.requestFocus();
                }
                break;
            case 1069: 
                {
                    // Operator errors and server errors take the same steps, hiding progress and
                    // showing a message dialog. They differ only in the action object built around
                    // this listener.
                    String errorFromOperator = (String)args[0];
                    ProgressDialogs.hideProgress();
                    DialogHelper3.showMessageDialog(this.screen.activity, errorFromOperator, new OperatorErrorAction(this));
                }
                break;
            case 2345: 
                {
                    String errorFromServer = (String)args[0];
                    ProgressDialogs.hideProgress();
                    DialogHelper3.showMessageDialog(this.screen.activity, errorFromServer, new ServerErrorAction(this));
                }
                break;
            default:
                { return null; }
        }
        return null;
    }

    /**
     * Each override passes its parameters to handle in declaration order, and the case bodies read
     * them back by that same index.
     */
    @Override public void showMessage(int statusCode, String message, int tryLimit, int retryCount) { handle(777048, statusCode, message, tryLimit, retryCount); }
    @Override public void onShowError(String errorFromOperator) { handle(728869, errorFromOperator); }
    @Override public void onAlert(String errorFromServer) { handle(475415, errorFromServer); }
    @Override public void setPanel(RetryPolicy2 retryPanelInfo) { handle(1098787, retryPanelInfo); }
    @Override public Object dispatch(int cmd, Object... args) { return handle(cmd, args); }
}
