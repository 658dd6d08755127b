/*
 * On a touch-down, either cancels the adapter's pending position and refreshes the list, or clears
 * a pending edit for this row and starts dragging it through the fragment's drag helper. It reads
 * and writes the adapter's pending fields directly and consumes every touch event.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public class TouchListener implements View.OnTouchListener {
    public final EasyPaymentListAdapter adapter;
    public final int position;

    public TouchListener(EasyPaymentListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN; other actions do nothing but are still consumed by
        // the true return.
        if (event.getAction() == 0) {
            if (this.adapter.pendingPosition != -1) {
                this.adapter.pendingPosition = -1;
                this.adapter.notifyDataSetChanged();
            } else {
                try {
                    if (((this.adapter.pendingEditPosition == this.position) && (this.adapter.pendingHolder != null)) && (this.adapter.pendingItem != null)) {
                        this.adapter.clearPending();
                    }
                    this.adapter.fragment.dragHelper.startDragging(this.position);
                } catch (Exception localException) {
                    // A failure to start the drag is logged at info level, not rethrown.
                    ErrorLogger.info(AppUtils2.decodeWithKey("", (short) (KeyTable.getIntValue() ^ 0x5dc1), (short) (KeyTable.getIntValue() ^ 0x6741)), localException.getMessage());
                }
            }
        }
        return true;
    }
}
