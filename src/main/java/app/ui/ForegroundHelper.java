/*
 * Keeps a drawable for a host view, along with its gravity, a padding mode and two reusable bounds
 * rectangles. setDrawable swaps the drawable, connects its callback to the view, and then requests
 * a new layout and redraw.
 */
package app.ui;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

public class ForegroundHelper {
    public final View view;
    public Drawable drawable;
    public int gravity = Gravity.FILL;
    public boolean insidePadding = true;
    public boolean boundsChanged = false;
    public final Rect overlayBounds = new Rect();
    public final Rect resultBounds = new Rect();

    public ForegroundHelper(View view) {
        this.view = view;
    }

    public void setDrawable(Drawable drawable) {
        // Passing the same instance returns early, which avoids a needless layout and redraw.
        if (this.drawable == drawable) {
            return;
        }
        if (this.drawable != null) {
            // Detaching the old drawable stops it from invalidating or scheduling work on this
            // view.
            this.drawable.setCallback(null);
            view.unscheduleDrawable(this.drawable);
        }
        this.drawable = drawable;
        if (drawable != null) {
            // Drawing is switched on only while a drawable is set, and switched off again when it
            // is cleared to null.
            view.setWillNotDraw(false);
            drawable.setCallback(view);
            if (drawable.isStateful()) {
                drawable.setState(view.getDrawableState());
            }
        } else {
            view.setWillNotDraw(true);
        }
        // boundsChanged is raised on every real swap, including a swap to null.
        boundsChanged = true;
        view.requestLayout();
        view.invalidate();
    }
}
