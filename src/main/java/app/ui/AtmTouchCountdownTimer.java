/*
 * Countdown for the ATM NFC touch screen. Each tick formats the remaining milliseconds with
 * SendMoneyHelper, posts the text as a StringHolder4 on the activity's event bus when a subscriber
 * exists, and shows it in remainTimeView as HTML. On finish it shows an expiry alert. Both timer
 * callbacks route through dispatchTimer with fixed ids.
 */
package app.ui;

import android.os.CountDownTimer;
import android.text.Html;

import com.milevo.payapp.menu.scbank.atm.apdu.AtmNfcTouchActivity;

public class AtmTouchCountdownTimer extends CountDownTimer {
    public final AtmNfcTouchActivity activity;
    public final SendMoneyHelper formatter;

    public AtmTouchCountdownTimer(AtmNfcTouchActivity atmNfcTouchActivity, long l, long l2, SendMoneyHelper sendMoneyHelper) {
        // Total duration and tick interval go straight to CountDownTimer, both in milliseconds.
        super(l, l2);
        this.activity = atmNfcTouchActivity;
        this.formatter = sendMoneyHelper;
    }

    private Object dispatchTimer(int methodId, Object ... arguments) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                // The expiry alert uses the activity as its context; the null and the two flags
                // are passed to showWithCancelFlags as given.
                PaycoAlertDialog.showWithCancelFlags(this.activity, this.activity.getString(ResourceIds6.string.sc_atm_nfc_touch_time_expire), null, true, false);
                return null;
            }
            case 3: {
                long l = (Long)arguments[0];
                String string = this.formatter.formatDuration(l);
                // The event is posted only when something subscribes to StringHolder4, so no event
                // is sent when nothing would handle it.
                if (this.activity.eventBus.hasSubscriberForEvent(StringHolder4.class)) {
                    this.activity.eventBus.post(new StringHolder4(string));
                }
                // The formatted time is inserted into a string resource and parsed with
                // Html.fromHtml, so markup in the resource renders in the view.
                this.activity.remainTimeView.setText(Html.fromHtml(this.activity.getString(ResourceIds6.string.sc_atm_nfc_touch_enable_time, string)));
                return null;
            }
        }
        return null;
    }

    @Override
    public void onFinish() {
        this.dispatchTimer(691412, new Object[0]);
    }

    @Override
    public void onTick(long l) {
        this.dispatchTimer(1103833, l);
    }

    public Object dispatch(int sid, Object ... args) {
        return this.dispatchTimer(sid, args);
    }
}
