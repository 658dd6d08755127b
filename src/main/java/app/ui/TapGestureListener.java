/*
 * A gesture listener for the owning recycler click listener that claims every single tap-up.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerClickListener owner;

    public TapGestureListener(RecyclerClickListener recyclerClickListener) {
        this.owner = recyclerClickListener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        // Returning true marks the tap as handled, so GestureDetector.onTouchEvent reports true.
        return true;
    }
}
