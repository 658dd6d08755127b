/*
 * Animator listener that resizes a view's height on each animation frame.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

public class ViewHeightUpdater implements ValueAnimator.AnimatorUpdateListener {
	public final View targetView;
	
	public ViewHeightUpdater(View targetView) {
		this.targetView = targetView;
	}
	
    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animated value is cast to Integer, so the animator must produce ints, e.g.
        // ValueAnimator.ofInt. requestLayout applies the new height.
        targetView.getLayoutParams().height = (Integer) animator.getAnimatedValue();
        targetView.requestLayout();
    }
}
