/*
 * TimerTask that, on each run, works out the time left until the verify activity's
 * expireTimeMillis and posts the minutes and seconds to the UI thread. Once less than a second
 * remains, it also posts an AccountVerifyRunnable3. run passes a fixed key to handleTick, which
 * picks its branch from the key modulo a runtime value.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

import java.util.TimerTask;

public class CountdownTimerTask extends TimerTask {
    public final PaycoPasswordAccountVerifyActivity activity;

    public CountdownTimerTask(PaycoPasswordAccountVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        handleTick(725280, new Object[0]);
    }

    private Object handleTick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                PaycoPasswordAccountVerifyActivity paycoPasswordAccountVerifyActivity = this.activity;
                final long expireAt = paycoPasswordAccountVerifyActivity.expireTimeMillis;
                final long currentTime = System.currentTimeMillis();
                final long remainingTimeMillis = expireAt - currentTime;
                // Division drops the fraction toward zero; for example 125400 ms left gives 125 s,
                // which is minute 2 and second 5.
                final int totalSeconds = (int) (remainingTimeMillis / 1000);
                final int minute = totalSeconds / 60;
                final int second = totalSeconds % 60;
                final Activity activity = this.activity;
                if (activity != null) {
                    // The timer runs off the main thread, so the countdown update is posted to the
                    // UI thread instead of touching views here.
                    activity.runOnUiThread(new AccountVerifyRunnable(this, activity, minute, second));
                    // With 999 ms left the display shows 0:00, and the expiry runnable is posted
                    // after the countdown update.
                    if (remainingTimeMillis < 1000) {
                        activity.runOnUiThread(new AccountVerifyRunnable3(this, activity));
                        return null;
                    }
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handleTick(i, objArr);
    }
}
