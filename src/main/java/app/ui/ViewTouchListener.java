/*
 * Stops a rolling image view's auto scroll while a touch is in progress and restarts it when the
 * touch ends.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.milevo.payapp.widget.common.collection.CollectionRollingImageText2MoreFixedView;

public class ViewTouchListener implements View.OnTouchListener {
    public final CollectionRollingImageText2MoreFixedView view;

    public ViewTouchListener(CollectionRollingImageText2MoreFixedView collectionRollingImageTextMoreFixedView) {
        this.view = collectionRollingImageTextMoreFixedView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 0 is ACTION_DOWN and 2 ACTION_MOVE, which stop scrolling; 1 is ACTION_UP and 3
        // ACTION_CANCEL, which restart it. Other actions are ignored, including multi-touch
        // values, because getAction keeps the pointer index bits.
        switch (event.getAction()) {
            case 0:
                this.view.stopAutoScroll();
                break;
            case 1:
                this.view.startAutoScroll();
                break;
            case 2:
                this.view.stopAutoScroll();
                break;
            case 3:
                this.view.startAutoScroll();
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    // Routes an operation code to the matching callback.
    public Object dispatch(int i, Object... os) {
        // After the seed-derived modulus, 8517 reaches onTouch and returns its boolean.
        switch (i % (0x586c8949 ^ DispatchSeed.get())) {
            case 8517:
                return onTouch((View) os[0], (MotionEvent) os[1]);
            default:
                return null;
        }
    }
}
