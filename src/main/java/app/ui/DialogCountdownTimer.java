/*
 * Counts down while an account-search limit dialog is shown. Each tick formats the remaining
 * milliseconds with SendMoneyHelper and writes them into the dialog view. When the time runs out,
 * the dialog is dismissed and the saved token is replaced.
 */
package app.ui;

import android.app.Activity;
import android.os.CountDownTimer;

import com.milevo.payapp.menu.sendmoney.widget.AccountSearchMaxErrorDialogView;

public class DialogCountdownTimer extends CountDownTimer
{
    public final AccountSearchMaxErrorDialogView dialogView;
    public final DialogType2 dialog;
    public final SendMoneyHelper formatter;
    public final Activity activity;
    public final SendMoneyAccountPresenter owner;

    public DialogCountdownTimer(
            SendMoneyAccountPresenter owner,
            long millisInFuture,
            long countDownInterval,
            SendMoneyHelper formatter,
            Activity activity,
            AccountSearchMaxErrorDialogView dialogView,
            DialogType2 dialog) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.formatter = formatter;
        this.activity = activity;
        this.dialogView = dialogView;
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Ticks come roughly every countDownInterval milliseconds given to the constructor.
        String remainingTime = formatter.formatRemainingTime(activity, millisUntilFinished);
        dialogView.setTimeText(remainingTime);
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        // Runs after the dismiss and overwrites the token stored in AppPreferences with an empty
        // string.
        AppPreferences.getInstance().setToken("");
    }
}
