/*
 * Relays each frame of the progress bar's own animator into the bar's secondary progress so it
 * fills smoothly.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.milevo.payapp.menu.fitloan.widget.SmoothProgressBar;

public class SmoothProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final SmoothProgressBar progressBar;

    public SmoothProgressAnimatorListener(SmoothProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Reads the value from the bar's progressAnimator field rather than the animation
        // argument. The cast assumes that animator produces Integer values, and any other value
        // type throws ClassCastException.
        SmoothProgressBar.applySecondaryProgress(progressBar, (Integer) progressBar.progressAnimator.getAnimatedValue());
    }

    // Routes a numeric operation code to the matching handler.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 7783:
                onAnimationUpdate((ValueAnimator) args[0]);
                return null;
            default:
                return null;
        }
    }
}
