/*
 * Screen callback for the welfare-point card password step that turns server outcomes into
 * dialogs, toasts or a relaunch of the password screen. Every ScreenCallback4 method passes its
 * arguments to dispatchEvent, and each case works through host.activity. The error, password-error
 * and cancel cases hide the progress indicator before showing anything. startTime and sessionId
 * are kept so that CouponActionClickListener and the success case can relaunch the password
 * activity with them.
 */
package app.ui;

import com.milevo.payapp.R;
import android.widget.Toast;

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonPasswordActivity;

public class WelfarePointPasswordCallback6 implements ScreenCallback4 {
    public final PasscodeHost host;
    public final long startTime;
    public final String sessionId;

    public WelfarePointPasswordCallback6(PasscodeHost activity, long enableTime, String useCardParam) {
        host = activity;
        startTime = enableTime;
        sessionId = useCardParam;
    }

    private Object dispatchEvent(int d, Object... a) {
        // The selector is reduced modulo 0x586c8949 XOR the SwitchKey value, and the remainder
        // picks the case; any remainder without a case returns null.
        switch (d % (0x586c8949 ^ SwitchKey.get())) {
            case 728: {
                int errorCode = (Integer) a[0];
                String errorMessage = (String) a[1];
                int limitPasswordFailCount = (Integer) a[2];
                int passwordFailCount = (Integer) a[3];
                ProgressDialogs.hideProgress();
                ProgressDialogHelper2.dismissProgress();
                // Codes -1, 4702 and 4703 each get their own handling. Any other code falls
                // through to a cancelable dialog showing the server message.
                if (errorCode == -1) {
                    PointCardDialogs2.showPointCardErrorDialog(host.activity, new CloseClickListener17(this), new CouponActionClickListener(this, sessionId, startTime));
                } else if (errorCode == 4702) {
                    String passCount = String.valueOf(passwordFailCount);
                    // At or past the limit, a dialog replaces the retry prompt; below it, the
                    // helper shows how many tries remain. For example, with a limit of 5, a count
                    // of 5 opens the dialog and a count of 3 shows the remaining tries.
                    if (passwordFailCount >= limitPasswordFailCount) {
                        String title = host.activity.getString(R.string.invalid_passcode5_dialog_title, new Object[]{passCount});
                        String content = host.activity.getString(R.string.invalid_passcode5_dialog_desc);
                        // The title is formatted with the failure count, and both texts pass
                        // through toDisplayText before display; RefreshAction8 receives the
                        // dialog's action.
                        DialogHelper6.createWithCallbacks(host.activity, StringUtils2.toDisplayText(title), StringUtils2.toDisplayText(content), false, null, null, new RefreshAction8(this));
                    } else {
                        host.activity.passwordHelper.showRetryRemaining(host.activity, passwordFailCount, limitPasswordFailCount);
                    }
                } else if (errorCode == 4703) {
                    Toast.makeText(host.activity, errorMessage, Toast.LENGTH_SHORT).show();
                    ActivityLauncher7.openHelp2(host.activity);
                    // The activity finishes right after help is launched, so the user leaves the
                    // password screen.
                    host.activity.finish();
                } else {
                    DialogHelper6.showWithCancelable(host.activity, errorMessage, true);
                }
                return null;
            }
            case 1069: {
                String message = (String) a[0];
                ProgressDialogs.hideProgress();
                // FinishClickListener4 handles the dialog's button; the cancel case below differs
                // only in using ExitClickListener.
                DialogHelper3.showMessageDialog(host.activity, message, new FinishClickListener4(this));
                return null;
            }
            case 2345: {
                String message = (String) a[0];
                ProgressDialogs.hideProgress();
                DialogHelper3.showMessageDialog(host.activity, message, new ExitClickListener(this));
                return null;
            }
            case 7087: {
                RetryPolicy2 panel = (RetryPolicy2) a[0];
                ProgressDialogHelper2.dismissProgress();
                // On success, the password screen is launched again with the same startTime and
                // sessionId plus a true flag, and the current input is cleared and refocused.
                WelfarePointCardCommonPasswordActivity.start(this.host.activity, this.startTime, this.sessionId, true);
                this.host.activity.passwordHelper.resetPasscodeInput();
                this.host.activity.passcodeInput.requestFocus();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onError(int errCode, String errMsg, int tryCount, int maxCount) {
        dispatchEvent(498058, errCode, errMsg, tryCount, maxCount);
    }

    @Override
    public void showPasswordError(String message) {
        dispatchEvent(704609, message);
    }

    @Override
    public void showCancel(String message) {
        dispatchEvent(329855, message);
    }

    @Override
    public void onSuccess(RetryPolicy2 panel) {
        dispatchEvent(298207, panel);
    }

    @Override
    public Object dispatch(int d, Object... a) {
        return dispatchEvent(d, a);
    }
}
