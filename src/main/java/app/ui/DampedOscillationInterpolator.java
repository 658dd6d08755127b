/*
 * Animation interpolator for the offline payment completion screen that returns a decaying cosine
 * and fires an end callback once near the end of the input range. getInterpolation routes through
 * the private switch. Codes that switch does not handle go to the parent's dispatch, and the
 * parent also supplies decay, frequency, callback and the hasRun flag.
 */
package app.ui;

import com.milevo.payapp.menu.payment.offline.OfflinePaymentCompleteRenewalActivity;

public class DampedOscillationInterpolator extends DampedOscillatorInterpolator {
    public final OfflinePaymentCompleteRenewalActivity activity2;

    public DampedOscillationInterpolator(
            OfflinePaymentCompleteRenewalActivity activity,
            double dampingCoefficient,
            double frequencyScale,
            Runnable onEndCallback) {
        super(activity, dampingCoefficient, frequencyScale, onEndCallback);
        this.activity2 = activity;
    }

    private Object dispatchInterpolate(int op, Object... args) {
        int operation = op % (0x586c8949 ^ BaseKey.get());
        switch (operation) {
            case 4305:
                float x = (float) args[0];
                double baseValue = 1.0D;
                // Time is measured backwards from the end. With t = 1 - x, the result is
                // e^(-t/decay)·cos(frequency·t). Example with decay 1 and frequency 0: x = 1 gives
                // 1, and x = 0 gives about 0.368.
                double rightSideValue = (double) (1.0f - x);
                double exponential = Math.pow(2.718281828459045D, -rightSideValue / this.decay);
                double cosine = Math.cos(this.frequency * rightSideValue);
                double envelope = baseValue + (-baseValue * exponential * cosine);
                float oscillatingValue = (float) envelope;
                Runnable callback = this.callback;
                // hasRun makes the callback fire only on the first frame with x at or above 0.8,
                // and never again on later frames.
                if (callback != null && !this.hasRun) {
                    if (x >= 0.8d) {
                        callback.run();
                        this.hasRun = true;
                    }
                }
                return 1.0f - oscillatingValue;
            default:
                return super.dispatch(operation, args);
        }
    }

    @Override
    public float getInterpolation(float input) {
        return (float) dispatchInterpolate(283295, input);
    }

    @Override
    public Object dispatch(int cmd, Object... args) {
        return dispatchInterpolate(cmd, args);
    }
}
