/*
 * Animation interpolator that produces a damped oscillation settling at 1. It also runs an
 * optional callback once, when the input first reaches half of the animation.
 */
package app.ui;

import android.view.animation.Interpolator;

import com.milevo.payapp.menu.payment.offline.OfflinePaymentCompleteRenewalActivity;

public class DampedOscillatorInterpolator implements Interpolator {
    public double decay;
    public double frequency;
    public final OfflinePaymentCompleteRenewalActivity activity;
    public Runnable callback;
    public boolean hasRun;

    public DampedOscillatorInterpolator(OfflinePaymentCompleteRenewalActivity offlinePaymentCompleteRenewalActivity, double d, double d2, Runnable runnable) {
        this.activity = offlinePaymentCompleteRenewalActivity;
        this.hasRun = false;
        this.decay = d;
        this.frequency = d2;
        this.callback = runnable;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 4305:
                float floatValue = ((Float) objArr[0]).floatValue();
                // The envelope is -e^(-t/decay), so the output 1 + envelope * cos(frequency * t)
                // starts at 0 for t = 0 and approaches 1 as the envelope shrinks. For example,
                // decay 0.2, frequency 20 and t = 0.5 give about 1 + (-0.082)(-0.839) = 1.069, an
                // overshoot.
                double envelope = Math.pow(2.718281828459045d, ((double) (-floatValue)) / this.decay) * -1.0d;
                double input = floatValue;
                float cos = (float) (envelope * Math.cos(this.frequency * input) + 1.0d);
                // hasRun limits the callback to one run per instance even though getInterpolation
                // is called every frame. It is never reset, so reusing the interpolator does not
                // run the callback again.
                if (!(this.callback == null || this.hasRun || input < 0.5d)) {
                    this.callback.run();
                    this.hasRun = true;
                }
                return Float.valueOf(cos);
            default:
                return null;
        }
    }

    @Override
    public float getInterpolation(float input) {
        return ((Float) handle(161995, Float.valueOf(input))).floatValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
