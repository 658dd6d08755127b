/*
 * Bridges a tick callback into the send-money presenter: onTick forwards its long value with a
 * fixed id to handlePrt, whose acting branch passes it, with the stored activity, to
 * startCountdown.
 */
package app.ui;

import android.app.Activity;

public class ActivityLongActionCallback implements TickListener {

    public final SendMoneyAccountPresenter handler;
    public final Activity activity;

    public ActivityLongActionCallback(SendMoneyAccountPresenter sendMoneyAccountPresenter, Activity activity) {
        this.handler = sendMoneyAccountPresenter;
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
        handlePrt(158517, l);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handlePrt(methodId, args);
    }

    private Object handlePrt(int methodId, Object... args) {
        Object returnValue = null;
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 827: {
                // The value arrives boxed as a Long through the varargs, so this cast unboxes it;
                // any other boxed type would throw ClassCastException.
                long l = (long) args[0];
                this.handler.startCountdown(this.activity, l);
                break;
            }
            default: {
            }
        }
        return returnValue;
    }
}
