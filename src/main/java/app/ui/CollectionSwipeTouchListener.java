/*
 * Decides whether the parent of the collection view's list may take over a touch gesture. On a
 * down event it stores the start point in the view's touchStartX and touchStartY and blocks parent
 * interception. Later move events read those fields, and the parent may intercept only when the
 * drag is clearly vertical. The intercept case always returns false, so the list never claims the
 * event itself.
 */
package app.ui;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.widget.common.collection.CollectionSwipeImageText2View;

public class CollectionSwipeTouchListener implements RecyclerView.OnItemTouchListener {
    public final CollectionSwipeImageText2View view;

    public CollectionSwipeTouchListener(CollectionSwipeImageText2View target) {
        this.view = target;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8121: {
                RecyclerView rv = (RecyclerView) objArr[0];
                MotionEvent e = (MotionEvent) objArr[1];
                // 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is ACTION_MOVE. Any other action, such as
                // ACTION_CANCEL, changes nothing.
                int action = e.getAction();
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            float xDiff = e.getX() - this.view.touchStartX;
                            float yDiff = e.getY() - this.view.touchStartY;
                            // The parent may intercept only if vertical travel exceeds touchSlop
                            // and half of it exceeds the horizontal travel. With a slop of 10: dx
                            // 5, dy 30 gives 15 > 5, so the parent may intercept; dx 20, dy 30
                            // gives 15 <= 20, so interception stays blocked.
                            if (Math.abs(yDiff) <= this.view.touchSlop || Math.abs(yDiff / 2.0f) <= Math.abs(xDiff)) {
                                rv.getParent().requestDisallowInterceptTouchEvent(true);
                            } else {
                                rv.getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    } else {
                        // On up the block is lifted, so the parent handles later gestures as
                        // usual.
                        rv.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    this.view.touchStartX = e.getX();
                    this.view.touchStartY = e.getY();
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
            // Ignores the requested flag and asks the collection view to block interception by its
            // own parent in every call.
            case 8349:
                ((Boolean) objArr[0]).booleanValue();
                this.view.requestDisallowInterceptTouchEvent(true);
                return null;
            // Casts the touch arguments and returns null, so onTouchEvent does nothing.
            case 8518: {
                RecyclerView rv = (RecyclerView) objArr[0];
                MotionEvent e = (MotionEvent) objArr[1];
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return ((Boolean) dispatch(335631, rv, e)).booleanValue();
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        dispatch(202429, Boolean.valueOf(disallowIntercept));
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        dispatch(712058, rv, e);
    }

    public Object invokeDispatch(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
