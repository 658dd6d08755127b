/*
 * Interpolator for a CircularProgressBar that maps an input t through a tangent curve:
 * tan((2t-1)*1.1) minus tan(-1.1), divided by 2*tan(1.1). At t=0 this gives 0, at t=1 it gives 1,
 * and at t=0.5 it gives tan(1.1)/(2*tan(1.1)) = 0.5. The slope is smallest in the middle and
 * steepest at the ends. The last input and its result are cached, so repeated calls with the same
 * input skip the trigonometry.
 */
package app.ui;

import android.view.animation.Interpolator;

import com.milevo.payapp.widget.CircularProgressBar;

public class CircularProgressInterpolator implements Interpolator {

    public final CircularProgressBar progressBar;
    public float currentValue;
    public float lastInput;
    public double offset;
    public double slope;
    public final float scale;

    public CircularProgressInterpolator(CircularProgressBar circularProgressBar) {
        this.progressBar = circularProgressBar;
        this.scale = 1.1f;
        this.offset = Math.tan(-1.1f);
        this.slope = Math.tan(1.1f) * 2.0d;
    }

    private Object computeInterpolation(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 4305:
                float floatValue = ((Float) args[0]).floatValue();
                // lastInput and currentValue both start at 0, and the curve's value at 0 is also
                // 0. The cache is therefore already correct for input 0 before the first
                // computation.
                if (this.lastInput != floatValue) {
                    this.lastInput = floatValue;
                    this.currentValue = (float) ((Math.tan(((floatValue * 2.0f) - 1.0f) * this.scale) - this.offset) / this.slope);
                }
                return this.currentValue;
        }
        return null;
    }

    @Override
    public float getInterpolation(float input) {
        return ((Float) computeInterpolation(356075, input)).floatValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return computeInterpolation(i, objArr);
    }
}
