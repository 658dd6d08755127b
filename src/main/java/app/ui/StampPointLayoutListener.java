/*
 * One-shot layout listener that pushes the trade frame below the info frame. On the first global
 * layout it unregisters itself. It then sets the frame's top margin to the activity's info-frame
 * height, which is measured by that point.
 */
package app.ui;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.milevo.payapp.menu.payment.membership.point.stamp.MembershipStampPointActivity;

public class StampPointLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final MembershipStampPointActivity activity;

    public StampPointLayoutListener(MembershipStampPointActivity activity) {
        this.activity = activity;
    }

    private Object dispatchInternal(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8089:
                // Removed first so that setLayoutParams, which requests another layout pass,
                // doesn't run this listener again.
                this.activity.tradeFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The cast assumes the trade frame sits in a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.activity.tradeFrame.getLayoutParams();
                if (layoutParams == null) {
                    // -1 is MATCH_PARENT for both sizes; this is used only when the frame has no
                    // params yet.
                    layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                }
                layoutParams.topMargin = this.activity.getInfoFrameHeight();
                this.activity.tradeFrame.setLayoutParams(layoutParams);
            default:
                return null;
        }
    }

    @Override
    public void onGlobalLayout() {
        dispatchInternal(1051269, new Object[0]);
    }

    public Object dispatch(int n, Object... args) {
        return dispatchInternal(n, args);
    }
}
