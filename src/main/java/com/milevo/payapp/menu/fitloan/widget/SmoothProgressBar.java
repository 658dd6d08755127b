/*
 * A ProgressBar that animates toward each requested progress instead of jumping to it. setProgress
 * and setSecondaryProgress each build one linear ValueAnimator on first use, then reuse it by
 * cancelling it and resetting its start and end values. The animator listeners feed each frame
 * back through applyProgress and applySecondaryProgress, which call the ProgressBar setters
 * directly, so a frame never starts a new animation. Both animators are cancelled when the view is
 * detached.
 */
package com.milevo.payapp.menu.fitloan.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import app.ui.SmoothProgressAnimatorListener;
import app.ui.ProgressAnimatorListener;

public class SmoothProgressBar extends ProgressBar {

    public static final Interpolator INTERPOLATOR = new LinearInterpolator();
    public static final long DEFAULT_DURATION = 12000;
    /**
     * Static, so every bar shares it, and it is read only when an animator is first built; a later
     * setAnimateDuration does not change an animator that already exists.
     */
    public static long ANIMATE_DURATION = DEFAULT_DURATION;

    public ValueAnimator progressAnimator;
    public ValueAnimator secondaryProgressAnimator;

    public SmoothProgressBar(Context context) {
        super(context);
    }

    public SmoothProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmoothProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if(progressAnimator != null) progressAnimator.cancel();
        if(secondaryProgressAnimator != null) secondaryProgressAnimator.cancel();
    }

    @Override
    public void setSecondaryProgress(int progress) {
        synchronized(this) {
            if(secondaryProgressAnimator!= null) {
                secondaryProgressAnimator.cancel();
            }

            if(secondaryProgressAnimator == null) {
                // Both animations start from getProgress(), the primary value: with primary at 30
                // and secondary at 80, setSecondaryProgress(90) runs from 30 to 90.
                secondaryProgressAnimator = ValueAnimator.ofInt(getProgress(), progress);
                secondaryProgressAnimator.setInterpolator(INTERPOLATOR);
                secondaryProgressAnimator.setDuration(ANIMATE_DURATION);
                secondaryProgressAnimator.addUpdateListener(new ProgressAnimatorListener(this));
            } else {
                secondaryProgressAnimator.setIntValues(getProgress(), progress);
            }
            secondaryProgressAnimator.start();
        }
    }

    @Override
    public void setProgress(int progress) {
        synchronized(this) {
            // Cancelling leaves the bar at its last frame, so the restart runs from there: midway
            // through 0 to 100 at 40, setProgress(60) animates 40 to 60 over the full duration.
            if(progressAnimator != null) progressAnimator.cancel();

            if(progressAnimator == null) {
                progressAnimator = ValueAnimator.ofInt(getProgress(), progress);
                progressAnimator.setInterpolator(INTERPOLATOR);
                progressAnimator.setDuration(ANIMATE_DURATION);
                progressAnimator.addUpdateListener(new SmoothProgressAnimatorListener(this));
            } else {
                progressAnimator.setIntValues(getProgress(), progress);
            }

            progressAnimator.start();
        }
    }

    public void setAnimateDuration(long duration) {
        ANIMATE_DURATION = duration;
    }

    // Used by the animator listeners to apply a value without starting a new animation.
    public static void applyProgress(SmoothProgressBar progressBar, int progress) {
        progressBar.superSetProgress(progress);
    }

    public static void applySecondaryProgress(SmoothProgressBar progressBar, int progress) {
        progressBar.superSetSecondaryProgress(progress);
    }

    /**
     * Calls the ProgressBar implementation and bypasses the animated override.
     */
    private void superSetProgress(int progress) {
        super.setProgress(progress);
    }

    private void superSetSecondaryProgress(int progress) {
        super.setSecondaryProgress(progress);
    }
}
