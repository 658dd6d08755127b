/*
 * Counts down for the account-search limit dialog, sending every tick and the finish through one
 * dispatcher. That dispatcher reduces the event id modulo 0x586C8949 ^ MersenneRandom.nextInt() to
 * pick a branch. One branch formats the remaining milliseconds with SendMoneyHelper and writes
 * them into the dialog view. The other dismisses the dialog and clears the stored token.
 */
package app.ui;

import android.app.Activity;
import android.os.CountDownTimer;

import com.milevo.payapp.menu.sendmoney.widget.AccountSearchMaxErrorDialogView;

public class AccountSearchCountdownTimer extends CountDownTimer {
    public final AccountSearchPresenter serviceCallback;
    public final SendMoneyHelper amountFormatter;
    public final Activity activity;
    public final AccountSearchMaxErrorDialogView timeView;
    public final DialogType2 dialog;

    public AccountSearchCountdownTimer(AccountSearchPresenter serviceCallback, long millisInFuture, long countDownInterval, SendMoneyHelper amountFormatter, Activity activity, AccountSearchMaxErrorDialogView timeView, DialogType2 dialog) {
        super(millisInFuture, countDownInterval);
        this.serviceCallback = serviceCallback;
        this.amountFormatter = amountFormatter;
        this.activity = activity;
        this.timeView = timeView;
        this.dialog = dialog;
    }

    /**
     * The time-text branch casts args[0] to Long, so any caller that reaches it must pass the
     * remaining time boxed as a Long. An id whose remainder matches no case returns null with no
     * side effects.
     */
    private Object countdownDispatch(int eventId, Object... args) {
        switch (eventId % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 2:
                // The dialog is dismissed first, so it is already closed when the token is
                // overwritten.
                this.dialog.dismiss();
                AppPreferences.getInstance().setToken("");
                break;
            case 3:
                this.timeView.setTimeText(this.amountFormatter.formatRemainingTime(this.activity, ((Long) args[0]).longValue()));
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onFinish() {
        countdownDispatch(121302, new Object[0]);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        countdownDispatch(521593, Long.valueOf(millisUntilFinished));
    }

    public Object dispatch(int eventId, Object... args) {
        return countdownDispatch(eventId, args);
    }
}
