/*
 * Turns each touch on a banner item view into an active or ended signal for the item's optional
 * external listener, without consuming the event. invoke routes a selector to onTouch.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.milevo.payapp.widget.common.banner.swipebanner.widget.PaycoSwipeBannerItemView;

/**
 * 배너 아이템의 터치 시작·이동과 종료를 외부 터치 리스너에 전달하는 리스너
 */
public class SwipeBannerTouchListener implements View.OnTouchListener {

    /**
     * The external listener is read from this view on every event, so replacing or clearing it
     * takes effect on the next touch.
     */
    public final PaycoSwipeBannerItemView itemView;

    public SwipeBannerTouchListener(PaycoSwipeBannerItemView itemView) {
        this.itemView = itemView;
    }

    // Routes a selector, reduced by the runtime key, to the matching member.
    public Object invoke(int selector, Object... args) { int n = selector % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (n) {
                case 8517:
                    return onTouch((View) args[0], (MotionEvent) args[1]);
            }
            return null;
        }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // getAction is used rather than getActionMasked. With a second pointer, the combined value
        // matches none of these cases and no signal is sent.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:{
                if(itemView.externalTouchListener != null) {
                    itemView.externalTouchListener.onTouchActive();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if(itemView.externalTouchListener != null) {
                    itemView.externalTouchListener.onTouchActive();
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            // Cancel is treated like up, so a gesture taken over by a parent still ends the active
            // state.
            case MotionEvent.ACTION_CANCEL:{
                if(itemView.externalTouchListener != null) {
                    itemView.externalTouchListener.onTouchEnded();
                }
                break;
            }
        }
        // Returning false leaves the event unconsumed, so the view's own click and scroll handling
        // still runs.
        return false;
    }
}
