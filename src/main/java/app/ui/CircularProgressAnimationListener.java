/*
 * Animator update listener. Its 7783 case passes the update's ValueAnimator to
 * CircularProgressBar.updateFromAnimator, together with the bar this listener was built with.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.milevo.payapp.widget.CircularProgressBar;

public final class CircularProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressBar progressBar;

    public CircularProgressAnimationListener(CircularProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator calls this once for each frame, so handle runs once per frame with code
        // 699193.
        handle(699193, valueAnimator);
    }

    private Object handle(int i, Object... os) {
        switch (i % (0x586c8949 ^ NetworkProtocolParser.nextInt())) {
            case 7783:
                {
                    ValueAnimator animator = (ValueAnimator) os[0];
                    CircularProgressBar.updateFromAnimator(this.progressBar, animator);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
