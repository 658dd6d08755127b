/*
 * Passes each animated value of a ValueAnimator to a GradientArcView as its sweep angle.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.milevo.payapp.widget.GradientArcView;

public class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final GradientArcView view;

    public AnimationUpdateListener(GradientArcView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an int animator such as ValueAnimator.ofInt; a float animator makes it
        // throw ClassCastException.
        view.setSweepAngle((Integer) animation.getAnimatedValue());
    }
}
