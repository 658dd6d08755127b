/*
 * Reports press and release of a banner to the adapter's touch listener without consuming the
 * touch. ACTION_DOWN triggers onTouchPress, while ACTION_UP or ACTION_CANCEL triggers
 * onTouchRelease. Other actions do nothing, and a null touch listener is skipped.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class TouchCancelListener implements View.OnTouchListener {
	public final BannerViewHolder owner;

	public TouchCancelListener(BannerViewHolder owner) {
		this.owner = owner;
	}

	private Object dispatch(int command, Object... parameters) {
		switch (command % (0x586c8949 ^ DispatchSeed.value())) {
			case 8517: {
				View v = (View) parameters[0];
				MotionEvent event = (MotionEvent) parameters[1];
				BannerViewHolder holder = this.owner;
				int action = event.getAction();
				if (action != MotionEvent.ACTION_DOWN) {
					if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
							&& holder.adapter.touchListener != null) {
						holder.adapter.touchListener.onTouchRelease();
					}
				} else if (holder.adapter.touchListener != null) {
					holder.adapter.touchListener.onTouchPress();
				}
				// Returning false lets the event continue on to the view's own handlers, such as
				// click handling.
				return false;
			}
			default:
				return null;
		}
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// Unboxes the result. A command that reached default would return null and throw
		// NullPointerException here.
		return (Boolean) dispatch(226857, v, event);
	}

	public Object invokeDispatch(int command, Object... parameters) {
		return dispatch(command, parameters);
	}
}
