/*
 * Shows the time left for the ATM NFC touch. Each tick writes the remaining time, formatted by
 * SendMoneyHelper, into the activity's remainTimeView. When the countdown ends it shows an expiry
 * alert.
 */
package app.ui;

import com.milevo.payapp.R;
import android.os.CountDownTimer;
import android.text.Html;

import com.milevo.payapp.menu.scbank.atm.apdu.AtmCertiCodeInputActivity;

public class CertiCodeCountdownTimer extends CountDownTimer {
    public final AtmCertiCodeInputActivity activity;
    public final SendMoneyHelper formatter;

    /**
     * j is the total countdown and j2 the tick interval in milliseconds, both passed to
     * CountDownTimer. The timer does nothing until start() is called.
     */
    public CertiCodeCountdownTimer(AtmCertiCodeInputActivity activity, long j, long j2, SendMoneyHelper formatter) {
        super(j, j2);
        this.activity = activity;
        this.formatter = formatter;
    }

    @Override
    public void onFinish() {
        AtmCertiCodeInputActivity activity = this.activity;
        PaycoAlertDialog.showWithCancelFlags(activity, activity.getString(R.string.sc_atm_nfc_touch_time_expire), null, true, false);
    }

    @Override
    public void onTick(long j) {
        // j is the milliseconds still remaining. The formatted duration fills the resource string,
        // and Html.fromHtml renders any markup it contains.
        this.activity.remainTimeView.setText(Html.fromHtml(this.activity.getString(R.string.sc_atm_nfc_touch_enable_time, new Object[]{formatter.formatDuration(j)})));
    }

    public Object dispatch(int i, Object... objArr) {
        // A remainder of 2 runs onFinish, and 3 runs onTick with objArr[0] unboxed from Long.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                onFinish();
                return null;
            case 3:
                onTick(((Long) objArr[0]).longValue());
                return null;
            default:
                return null;
        }
    }
}
