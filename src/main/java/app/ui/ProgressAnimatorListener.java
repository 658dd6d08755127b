/*
 * Animator listener that, on each frame, copies the current value of the progress bar's secondary
 * animator into the bar through SmoothProgressBar.applyProgress.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.milevo.payapp.menu.fitloan.widget.SmoothProgressBar;

public class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SmoothProgressBar progressBar;

    public ProgressAnimatorListener(SmoothProgressBar smoothProgressBar) {
        this.progressBar = smoothProgressBar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        dispatchUpdate(480853, valueAnimator);
    }

    private Object dispatchUpdate(int i, Object... a) {
        switch (i % (0x586c8949 ^ SwitchKey.get())) {
            case 7783: {
                ValueAnimator animation = (ValueAnimator) a[0];
                // The value is read from the bar's secondaryProgressAnimator field, not from the
                // animator passed in. The Integer cast throws ClassCastException unless that
                // animator produces ints.
                SmoothProgressBar.applyProgress(this.progressBar, (Integer) this.progressBar.secondaryProgressAnimator.getAnimatedValue());
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... a) {
        return dispatchUpdate(i, a);
    }
}
