/*
 * Touch listener for the swipe banner's RecyclerView that decides when its parent may intercept
 * the gesture. On down it records the start point in titleView and blocks parent interception. On
 * move it lets the parent take over only when vertical travel passes titleView.touchSlop and
 * exceeds twice the horizontal travel. On up it releases the parent. All three overrides go
 * through handleTouch by code, and the intercept case returns false so the RecyclerView keeps
 * handling events itself.
 */
package app.ui;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.main.finance.collection.MainFinanceSwipeBannerTitleView;

public class SwipeBannerTouchListener2 implements RecyclerView.OnItemTouchListener {

    /**
     * titleView holds the shared state: touchStartX and touchStartY are written on down and read
     * on every move, together with touchSlop.
     */
    public final MainFinanceSwipeBannerTitleView titleView;

    public SwipeBannerTouchListener2(final MainFinanceSwipeBannerTitleView titleView) {
        this.titleView = titleView;
    }

    private Object handleTouch(int ci, Object... args) {
        switch (ci % (0x586c8949 ^ MagicSources.getMagicSource())) {
            case 8121: {
                final RecyclerView recyclerView = (RecyclerView) args[0];
                final MotionEvent e = (MotionEvent) args[1];
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        titleView.touchStartX = e.getX();
                        titleView.touchStartY = e.getY();
                        // Blocking parent interception at the start keeps horizontal swipes in the
                        // banner until a move proves the gesture vertical.
                        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_MOVE: {
                        final float currentXPosition = e.getX();
                        final float currentYPosition = e.getY();

                        final float differenceX = Math.abs(currentXPosition - titleView.touchStartX);
                        final float differenceY = Math.abs(currentYPosition - titleView.touchStartY);

                        // Example with touchSlop 8: a move with dx 10 and dy 30 passes, since 30 >
                        // 8 and 15 > 10, so the parent may scroll. With dx 20 and dy 30, 15 is not
                        // above 20 and interception stays blocked.
                        if (differenceY > titleView.touchSlop && (differenceY / 2.f) > differenceX) { // 세로 이동이 크면 부모가 터치를 가로채도록 허용
                            recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            // Re-sending true on every other move restores the block if the
                            // gesture turns horizontal again.
                            recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    break;
                    case MotionEvent.ACTION_UP: {
                        // Releasing on up leaves the parent free for the next gesture. Other
                        // actions such as ACTION_CANCEL leave the last request in place.
                        recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                }
            }
            // This return belongs to the intercept case and sits after the inner switch, so every
            // action ends with false.
            return false;
            case 8349: {
                final boolean disallowIntercept = (Boolean) args[0];
                // The received disallowIntercept value is ignored, and true is always forwarded to
                // titleView.
                titleView.requestDisallowInterceptTouchEvent(true);
            }
            break;
            case 8518: {
                final RecyclerView rv = (RecyclerView) args[0];
                // The onTouchEvent case unpacks its arguments and does nothing else.
                final MotionEvent e = (MotionEvent) args[1];
            }
            break;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Unboxing needs the intercept case to run, because a null return would throw
        // NullPointerException.
        return (boolean) handleTouch(881481, rv, e);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        handleTouch(1124478, rv, e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        handleTouch(166039, disallowIntercept);
    }

    public Object dispatch(int vi, Object... args) {
        return handleTouch(vi, args);
    }
}
