/*
 * Wraps the accelerate-decelerate curve so that each animation frame recomputes an
 * AnimatedProgressBar's progress from its horizontal offset and reports it to the bar's listener.
 * The animation is stopped once the target is passed, and the curve value is returned unchanged.
 */
package app.ui;

import android.view.animation.AccelerateDecelerateInterpolator;

import com.milevo.payapp.widget.AnimatedProgressBar;

public class ProgressBarInterpolator extends AccelerateDecelerateInterpolator {

    private final AnimatedProgressBar progressBar;

    public ProgressBarInterpolator(AnimatedProgressBar progressBar) {
        super();
        this.progressBar = progressBar;
    }

    @Override
    public float getInterpolation(float input) {
        float v = super.getInterpolation(input);


        // Progress is the visible share of the bar, in percent
        progressBar.progress = (int) ((progressBar.getWidth() - (Math.abs(progressBar.getTranslationX()))) / progressBar.getWidth() * 100);
        if (progressBar.progressListener != null) {
            progressBar.progressListener.onAnimationProgress(progressBar.progress);
        }
        // With width 200 and translationX -50, progress is 150 / 200 * 100 = 75, so a target of 70
        // cancels the animation and clears isAnimating.
        if (progressBar.progress > progressBar.targetProgress) {
            progressBar.animate().cancel();
            progressBar.isAnimating = false;
        }
        return v;
    }
}
