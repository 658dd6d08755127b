/*
 * Item touch listener for a horizontal swipe list nested in a vertically scrolling parent; it
 * decides per gesture whether the parent may take the touch. On down it records the start point on
 * the swipe view and blocks the parent. On move it releases the parent only for a mostly vertical
 * drag past the touch slop, and on up it releases the parent. Its intercept case always returns
 * false.
 */
package app.ui;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.widget.common.collection.CollectionSwipeBiSavingDiscountView;

/**
 * 스와이프 터치 처리 리스너.
 */
public class SwipeTouchListener implements RecyclerView.OnItemTouchListener {
    public final CollectionSwipeBiSavingDiscountView swipeView;

    public SwipeTouchListener(CollectionSwipeBiSavingDiscountView swipeView) {
        this.swipeView = swipeView;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // The cast unboxes the dispatch result; a remainder other than 8121 yields null and
        // unboxing throws NullPointerException.
        return (Boolean) dispatch(735921, rv, e);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        dispatch(627148, rv, e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
        dispatch(748279, disallow);
    }

    public Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8518: {
                RecyclerView rv = (RecyclerView) args[0];
                MotionEvent e = (MotionEvent) args[1];
                // This case reads no event data and does nothing.
                return null;
            }
            case 8349: {
                boolean flag = (Boolean) args[0];
                // The passed flag is ignored; true is always forwarded to the swipe view.
                swipeView.requestDisallowInterceptTouchEvent(true);
                return null;
            }
            case 8121: {
                RecyclerView rv = (RecyclerView) args[0];
                MotionEvent e = (MotionEvent) args[1];
                // 터치 이벤트 가로채기 여부 결정
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The start point is stored on the swipe view so later move events in the
                        // same gesture measure from it.
                        swipeView.startX  = e.getX();
                        swipeView.startY  = e.getY();
                        // 상위 뷰가 터치 이벤트를 가로채지 않도록 설정
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float currentXPosition = e.getX();
                        float currentYPosition = e.getY();
                        // Example: with start (100,100) and now (110,150), dx=10 and dy=50; if 50
                        // exceeds touchSlop and 25 > 10, it is a scroll and the parent may
                        // intercept. At (140,130), dy/2=15 is less than dx=40, so it stays a
                        // swipe.
                        float dx = Math.abs(currentXPosition - swipeView.startX);
                        float dy = Math.abs(currentYPosition - swipeView.startY);

                        // movement로 스와이프로 판단하지 않고 Y축 변경폭이 크고, Y축의 변경폭의 1/2 이 X축 보다 크면 scroll로 판단
                        if (dy > swipeView.touchSlop && dy / 2 > dx) {
                            // movement - scroll로 판단
                            // 자식 이벤트 중단 설정
                            rv.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        else {
                            // movement - swipe로 판단
                            // 자식 이벤트 실행 설정
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // 상위 이벤트 계속 실행
                        rv.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    // Other actions, such as cancel, leave the parent's last setting in place.
                    default:
                        break;
                }
                // 자식 뷰로 터치 이벤트 전달 여부 반환
                return false;
            }
            default: return null;
        }
    }
}
