/*
 * Snaps a RecyclerView so that the chosen item's start lines up with the list's padded start,
 * rather than centering it as LinearSnapHelper does. findSnapView picks the first visible item if
 * its end lies at least half the item's size past coordinate 0; otherwise it picks the next item.
 * It returns no target while the last item is fully visible. calculateDistanceToFinalSnap then
 * measures, on each scrollable axis, how far that item's start is from the padded start. The
 * orientation helpers are created lazily and cached in the two fields. Layout managers other than
 * LinearLayoutManager fall back to the superclass.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ViewSnapHelper extends LinearSnapHelper {
   public OrientationHelper verticalHelper;
   public OrientationHelper horizontalHelper;

   @Override
   public View findSnapView(RecyclerView.LayoutManager layoutManager) {
      return (View)this.dispatchSnap(291127, layoutManager);
   }

   @Override
   public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
      return (int[])this.dispatchSnap(970403, layoutManager, targetView);
   }

   @Override
   public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
      this.dispatchSnap(1006792, recyclerView);
   }

   public OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
      return (OrientationHelper)this.dispatchSnap(1091711, layoutManager);
   }

   public OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
      return (OrientationHelper)this.dispatchSnap(181960, layoutManager);
   }

   private int distanceToStart(View targetView, OrientationHelper helper) {
      return (Integer)this.dispatchSnap(946165, targetView, helper);
   }

   private View findSnapViewFor(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
      return (View)this.dispatchSnap(436706, layoutManager, helper);
   }

   /**
    * Chooses a branch from the remainder of injectedConst divided by a key derived from
    * DispatchKey. Values matching no case return null.
    */
   private Object dispatchSnap(int injectedConst, Object... injectedParams) {
      switch(injectedConst % (0x586c8949 ^ DispatchKey.value())) {
         case 2: {
            RecyclerView recyclerView = (RecyclerView)injectedParams[0];
            // This only delegates, so the superclass rule applies: attaching throws
            // IllegalStateException if the list already has an OnFlingListener.
            super.attachToRecyclerView(recyclerView);
            return null;
         }
         case 3: {
            RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager)injectedParams[0];
            View targetView = (View)injectedParams[1];
            // Index 0 holds the x distance and index 1 the y distance. An axis that cannot scroll
            // gets 0, so a vertical list returns {0, d}.
            int[] result = new int[2];
            if (layoutManager.canScrollHorizontally()) {
               result[0] = this.distanceToStart(targetView, this.getHorizontalHelper(layoutManager));
            } else {
               result[0] = 0;
            }

            if (layoutManager.canScrollVertically()) {
               result[1] = this.distanceToStart(targetView, this.getVerticalHelper(layoutManager));
            } else {
               result[1] = 0;
            }

            return result;
         }
         case 7: {
            RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager)injectedParams[0];
            // A non-linear manager uses the superclass's choice. A linear manager is measured
            // along its scroll axis, and horizontal scrolling is checked first.
            if (!(layoutManager instanceof LinearLayoutManager)) {
               return super.findSnapView(layoutManager);
            } else if (layoutManager.canScrollHorizontally()) {
               return this.findSnapViewFor(layoutManager, this.getHorizontalHelper(layoutManager));
            } else {
               return this.findSnapViewFor(layoutManager, this.getVerticalHelper(layoutManager));
            }
         }
         case 10: {
            RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager)injectedParams[0];
            // The helper is created on first use and cached. Later calls return the same helper
            // whichever manager they pass.
            if (this.horizontalHelper == null) {
               this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }

            return this.horizontalHelper;
         }
         case 11: {
            RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager)injectedParams[0];
            if (this.verticalHelper == null) {
               this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
            }

            return this.verticalHelper;
         }
         case 25: {
            View targetView = (View)injectedParams[0];
            OrientationHelper helper = (OrientationHelper)injectedParams[1];
            // The result is positive when the item starts after the padded start. For example, a
            // decorated start of 40 with 16 padding gives 24 to scroll.
            return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
         }
         case 26: {
            RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager)injectedParams[0];
            OrientationHelper helper = (OrientationHelper)injectedParams[1];
            if (layoutManager instanceof LinearLayoutManager) {
               LinearLayoutManager linearManager = (LinearLayoutManager)layoutManager;
               int firstVisibleItem = linearManager.findFirstVisibleItemPosition();
               boolean isLastItem = linearManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
               // When no item is visible or the last item is already fully shown, there is no snap
               // target, so the end of the list stays where it rests.
               if (firstVisibleItem == -1 || isLastItem) {
                  return null;
               }

               // Snap to the first visible item while at least half of it is shown, otherwise to the next one
               View firstVisibleView = layoutManager.findViewByPosition(firstVisibleItem);
               // For example, an item 200 tall whose end is at 120 is kept, since 120 >= 100; with
               // its end at 80, the next position is chosen instead. The end > 0 test rejects an
               // item ending at or before coordinate 0.
               if (helper.getDecoratedEnd(firstVisibleView) >= helper.getDecoratedMeasurement(firstVisibleView) / 2 && helper.getDecoratedEnd(firstVisibleView) > 0) {
                  return firstVisibleView;
               } else {
                  // findViewByPosition returns null when the next position has no laid-out view,
                  // which leaves no snap target.
                  return linearManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 ? null : layoutManager.findViewByPosition(firstVisibleItem + 1);
               }
            } else {
               return super.findSnapView(layoutManager);
            }
         }
      }

      return null;
   }

   /**
    * Gives callers outside the class the same branch selection with any constant and arguments.
    */
   public Object dispatch(int caseValue, Object... args) {
      return this.dispatchSnap(caseValue, args);
   }
}
