package app.ui;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.widget.common.collection.ViewTemplateSwipeBannerWithTitleAndChocolateButtonView;

/**
 * Item-touch listener for a swipe banner's RecyclerView that decides when the parent view may take
 * over a gesture. On down it records the touch point in the banner's fields and stops the parent
 * from intercepting. On move it lets the parent intercept only a mostly vertical drag past the
 * banner's touch slop, and on up it lifts the block. Each public callback funnels through
 * dispatchTouch by a numeric code.
 */
public class BannerTouchListener implements RecyclerView.OnItemTouchListener {

    public final ViewTemplateSwipeBannerWithTitleAndChocolateButtonView banner;

    public BannerTouchListener(ViewTemplateSwipeBannerWithTitleAndChocolateButtonView banner) {
        this.banner = banner;
    }

    private Object dispatchTouch(int mode, Object... args) {
        // With the divisor 12130, onInterceptTouchEvent's 20251 gives 8121,
        // onRequestDisallowInterceptTouchEvent's 493549 gives 8349 and onTouchEvent's 141948 gives
        // 8518.
        switch(mode % (0x586c8949 ^ 0x586ca62b)) {
            case 8121:
                RecyclerView rv = (RecyclerView) args[0];
                MotionEvent e = (MotionEvent) args[1];

                switch(e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // touchY holds the down X and touchX the down Y, and the move branch
                        // compares against them in that same crossed order.
                        banner.touchY = e.getX();
                        banner.touchX = e.getY();
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        float x = e.getX();
                        float y = e.getY();
                        // Example: down at (100, 200), then a move to (110, 240) with slop 8 gives
                        // diffX 10 and diffY 40; 40 > 8 and 20 > 10, so the parent is allowed to
                        // intercept.
                        float diffX = Math.abs(x - banner.touchY);
                        float diffY = Math.abs(y - banner.touchX);

                        // A mostly vertical drag is left to the parent.
                        if (diffY > banner.touchSlop && diffY / 2 > diffX) {
                            rv.getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        rv.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Returning false means this listener never claims the gesture, so the
                // RecyclerView goes on handling the touch itself.
                return false;

            case 8349:
                boolean disallow = (Boolean) args[0];
                // The banner is asked with true whatever flag was passed in.
                banner.requestDisallowInterceptTouchEvent(true);
                break;

            case 8518:
                RecyclerView recyclerView = (RecyclerView) args[0];
                MotionEvent event = (MotionEvent) args[1];
                // onTouchEvent does nothing, since interception is never claimed.
                break;

            default:
                return null;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return (boolean) dispatchTouch(20251, rv, e);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        dispatchTouch(141948, rv, e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        dispatchTouch(493549, disallowIntercept);
    }

    public Object dispatch(int p0, Object... p1) { return dispatchTouch(p0, p1); }
}
