/*
 * Turns gesture callbacks into press highlighting, scrolling, flings and item clicks on a
 * HorizontalListView, reading and writing its fields directly. Most handlers first cancel pending
 * work on the list, and several set its scroll state. onDown records in wasScrolling whether a
 * scroll was still moving. The long-press and tap handlers read that flag so that a touch which
 * only stops a fling selects nothing. Scroll and fling handlers only change scrollOffset or start
 * the scroller and request layout, leaving child positioning to the list.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.milevo.payapp.widget.HorizontalListView;

public class HorizontalGestureListener extends GestureDetector.SimpleOnGestureListener {
   public final HorizontalListView listView;

   public HorizontalGestureListener(HorizontalListView host) {
      this.listView = host;
   }

   /**
    * The access argument is ignored; construction is the same as the one-argument form.
    */
   public HorizontalGestureListener(HorizontalListView host, GestureListenerAccess access) {
      this(host);
   }

   @Override
   public boolean onDown(MotionEvent e) {
      HorizontalListView list = this.listView;
      // True when the finger lands while the scroller is still moving; forceFinished then stops
      // that motion at its current spot.
      list.wasScrolling = !list.scroller.isFinished();
      list.scroller.forceFinished(true);
      HorizontalListView.setScrollState(list, ScrollStateListener.ScrollState.SCROLL_STATE_IDLE);
      HorizontalListView.cancelPending(list);
      int pos;
      // Press highlighting is skipped when the touch interrupted a scroll, so stopping a fling
      // never lights up an item.
      if (!list.wasScrolling) {
         pos = HorizontalListView.findChildIndex(list, (int)e.getX(), (int)e.getY());
         if (pos >= 0) {
            list.pressedView = list.getChildAt(pos);
            if (list.pressedView != null) {
               list.pressedView.setPressed(true);
               list.refreshDrawableState();
            }
         }
      }

      return true;
   }

   @Override
   public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      HorizontalListView list = this.listView;
      // Velocity is negated so a rightward swipe (positive velocityX) moves the offset toward 0; x
      // is bounded to 0..maxScroll and y is pinned at 0.
      list.scroller.fling(list.scrollOffset, 0, (int)(-velocityX), 0, 0, list.maxScroll, 0, 0);
      HorizontalListView.setScrollState(list, ScrollStateListener.ScrollState.SCROLL_STATE_FLING);
      list.requestLayout();
      return true;
   }

   @Override
   public void onLongPress(MotionEvent e) {
      HorizontalListView.cancelPending(this.listView);
      HorizontalListView list = this.listView;
      int index = HorizontalListView.findChildIndex(list, (int)e.getX(), (int)e.getY());
      if (index >= 0 && !list.wasScrolling) {
         View child = list.getChildAt(index);
         AdapterView.OnItemLongClickListener listener = list.getOnItemLongClickListener();
         if (listener != null) {
            // Child indexes are relative to the first visible item, e.g. firstPosition 10 and a
            // hit on child 2 gives adapter position 12.
            int position = list.firstPosition + index;
            if (listener.onItemLongClick(list, child, position, list.adapter.getItemId(position))) {
               // Haptic feedback only follows when the listener reports that it consumed the long
               // press.
               list.performHapticFeedback(0);
            }
         }
      }

   }

   @Override
   public boolean onScroll(MotionEvent downEv, MotionEvent curEv, float distanceX, float distanceY) {
      HorizontalListView.setTouchScrolling(this.listView, true);
      HorizontalListView.setScrollState(this.listView, ScrollStateListener.ScrollState.SCROLL_STATE_TOUCH_SCROLL);
      HorizontalListView.cancelPending(this.listView);
      HorizontalListView list = this.listView;
      // The offset takes the truncated distance while the edge check below uses the rounded one,
      // so 2.6 adds 2 here but counts as 3 below.
      list.scrollOffset += (int)distanceX;
      list = this.listView;
      int distance = Math.round(distanceX);
      int scrollX;
      int overscroll;
      if (list.leftEdge != null && list.rightEdge != null) {
         scrollX = list.currentScrollX;
         // Projected position after this step, e.g. currentScrollX 5 and distance -8 give -3,
         // which pulls the left edge.
         overscroll = distance + scrollX;
         // Edge glows are only pulled while no fling is running.
         if (list.scroller == null || list.scroller.isFinished()) {
            if (overscroll < 0) {
               float over = (float)Math.abs(distance);
               // Pull strength is the step size divided by the list's pull basis; the opposite
               // edge is released so only one glows.
               list.leftEdge.onPull(over / HorizontalListView.getPullBasis(list));
               if (!list.rightEdge.isFinished()) {
                  list.rightEdge.onRelease();
               }
            } else if (overscroll > list.maxScroll) {
               float over = (float)Math.abs(distance);
               list.rightEdge.onPull(over / HorizontalListView.getPullBasis(list));
               if (!list.leftEdge.isFinished()) {
                  list.leftEdge.onRelease();
               }
            }
         }
      }

      this.listView.requestLayout();
      return true;
   }

   @Override
   public boolean onSingleTapConfirmed(MotionEvent e) {
      HorizontalListView.cancelPending(this.listView);
      AdapterView.OnItemClickListener listener = this.listView.getOnItemClickListener();
      HorizontalListView list = this.listView;
      int index = HorizontalListView.findChildIndex(list, (int)e.getX(), (int)e.getY());
      if (index >= 0 && !list.wasScrolling) {
         View child = list.getChildAt(index);
         int position = list.firstPosition + index;
         if (listener != null) {
            // Only a tap handled by the item listener returns true.
            listener.onItemClick(list, child, position, list.adapter.getItemId(position));
            return true;
         }
      }

      // Reached for taps outside any child, and also for taps on a child when no item listener is
      // set.
      if (this.listView.onEmptyClickListener != null && !this.listView.wasScrolling) {
         this.listView.onEmptyClickListener.onClick(this.listView);
      }

      return false;
   }
}
