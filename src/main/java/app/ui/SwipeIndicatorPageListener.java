/*
 * Page listener for a notification group's GroupSwipeIndicator. On each event it stores the new
 * position as currentCount, resets every dot to the gray circle drawable, and then lets
 * highlightCurrentDot mark the current dot.
 */
package app.ui;

import com.milevo.payapp.menu.alarm.benefit.widget.GroupSwipeIndicator;

public class SwipeIndicatorPageListener implements Dispatchable4 {
	public final NotificationGroupViewHolder viewHolder;

	public SwipeIndicatorPageListener(NotificationGroupViewHolder notificationGroupViewHolder) {
		this.viewHolder = notificationGroupViewHolder;
	}

	@Override
	public void onEvent(int position) {
		Object[] args = new Object[]{position};
		this.route(1154981, args);
	}

	private Object route(int id, Object ... args) {
		switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 2631: {
				int position = (Integer)args[0];
				// Nothing changes when the indicator is missing or not visible (0 is
				// View.VISIBLE), so a hidden indicator keeps its old position.
				if (this.viewHolder.swipeIndicator == null || this.viewHolder.swipeIndicator.getVisibility() != 0) {
					return null;
				}
				GroupSwipeIndicator groupSwipeIndicator = this.viewHolder.swipeIndicator;
				groupSwipeIndicator.currentCount = position;
				int index = 0;
				while (index < groupSwipeIndicator.dotContainer.getChildCount()) {
					groupSwipeIndicator.dotContainer.getChildAt(index).setBackgroundResource(ResourceIds6.drawable.circle_gray);
					// Same as index + 1.
					index = (index & 1) + (index | 1);
				}
				// Called after the reset loop, so the gray background cannot overwrite the
				// highlight.
				GroupSwipeIndicator.highlightCurrentDot(groupSwipeIndicator);
				return null;
			}
		}
		return null;
	}

	@Override
	public Object dispatch(int id, Object ... args) {
		return this.route(id, args);
	}
}
