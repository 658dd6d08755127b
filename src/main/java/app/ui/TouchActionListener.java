/*
 * Tells the controller's touch handler when a touch starts on a view, passing along the row's view
 * holder.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;

public class TouchActionListener implements View.OnTouchListener {
   public final ReceiverMemoBinding controller;
   public final SimpleViewHolder2 handler;

   public TouchActionListener(ReceiverMemoBinding controller, SimpleViewHolder2 handler) {
      this.controller = controller;
      this.handler = handler;
   }

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      // Action 0 is ACTION_DOWN. Returning false leaves every event unconsumed, so the view's own
      // touch and click handling still runs.
      if (MotionEventCompat.getActionMasked(event) == 0) {
         this.controller.touchHandler.onTouchDown(this.handler);
      }

      return false;
   }
}
