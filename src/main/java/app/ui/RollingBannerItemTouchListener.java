/*
 * Pauses a rolling banner's auto roll while one of its pages is pressed and resumes it on release,
 * forwarding touch phases to the page view's swipe listener.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.milevo.payapp.widget.common.collection.widget.subview.CollectionRollingBannerPagerItemView;

/**
 * 롤링 배너 한 장의 터치: 누르고 있는 동안 자동 롤링을 멈추고(onDone) 떼면 다시 돌린다(onCancel).
 * (스와이프 큰 배너의 CollectionBannerViewHolder11과 같은 규칙)
 */
public class RollingBannerItemTouchListener implements View.OnTouchListener {

    public final CollectionRollingBannerPagerItemView itemView;

    public RollingBannerItemTouchListener(CollectionRollingBannerPagerItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // With no swipe listener set, the event is ignored and not consumed.
        if (itemView.swipeTouchListener == null) {
            return false;
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                itemView.swipeTouchListener.onCancel();
                break;
            // Move calls onDone as well as down, so rolling stays stopped for a whole drag. Up and
            // cancel resume it, and any other action passes through untouched.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                itemView.swipeTouchListener.onDone();
                break;
        }
        // Always returns false, so the pager and the page still get every event and can scroll or
        // click.
        return false;
    }
}
