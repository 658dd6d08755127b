/*
 * Drives a view's height from a running ValueAnimator. Each update frame reaches dispatch case
 * 7783, which writes the animated value into the layout params and requests a new layout.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
	public final View view;

	public HeightAnimatorListener(View view) {
		this.view = view;
	}

	private Object dispatch(int command, Object... parameters) {
		switch (command % (0x586c8949 ^ DispatchSeed.value())) {
			case 7783: {
				ValueAnimator valueAnimator = (ValueAnimator) parameters[0];
				ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
				// The animator must produce Integer values, such as those from
				// ValueAnimator.ofInt; Float values would throw ClassCastException.
				layoutParams.height = (Integer) valueAnimator.getAnimatedValue();
				// Changing height in the params alone does not resize the view; requestLayout
				// makes it measure again.
				this.view.requestLayout();
				return null;
			}
			default:
				return null;
		}
	}

	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator) {
		dispatch(820493, valueAnimator);
	}

	public Object invokeDispatch(int command, Object... parameters) {
		return dispatch(command, parameters);
	}
}
