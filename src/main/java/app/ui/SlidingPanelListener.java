/*
 * Links a sliding-up panel with a scrollable view in GiftShopRefundInfoActivity. Slide offsets
 * above 0.7 detach the panel's scrollable view. State changes disable the activity's scrollable
 * view while dragging, reattach it to the panel on EXPANDED, and call onPanelCollapsed(true) on
 * COLLAPSED. Both callbacks forward through handleEvent, whose case depends on the key's
 * remainder.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.my.payment.GiftShopRefundInfoActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class SlidingPanelListener implements SlidingUpPanelLayout.PanelSlideListener {
    public final GiftShopRefundInfoActivity activity;
    public SlidingPanelListener(GiftShopRefundInfoActivity activity) {
        super();
        this.activity = activity;
    }
    private Object handleEvent(int key, Object... a) {
        // the handler is picked by the remainder of the key
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8250: {
                View panel = (View) a[0];
                // a[1] is the autoboxed Float from onPanelSlide. For example, 0.8 clears the
                // scrollable view, while 0.5 leaves it as it is.
                float slideOffset = (float) a[1];
                if (slideOffset > 0.7) activity.slidingPanel.setScrollableView(null);
                return null;
            }
            case 8251: {
                View panel = (View) a[0];
                SlidingUpPanelLayout.PanelState previousState = (SlidingUpPanelLayout.PanelState) a[1];
                SlidingUpPanelLayout.PanelState newState = (SlidingUpPanelLayout.PanelState) a[2];
                // Enabled is reset on every non-dragging state, so ending a drag restores
                // scrolling.
                if (newState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                    activity.scrollableView.setEnabled(false);
                } else {
                    activity.scrollableView.setEnabled(true);
                }
                // States other than EXPANDED and COLLAPSED only change the enabled flag. A null
                // newState passes the check above but throws NullPointerException at this switch.
                switch (newState) {
                    case EXPANDED: activity.slidingPanel.setScrollableView(activity.scrollableView); return null;
                    case COLLAPSED: activity.onPanelCollapsed(true); return null;
                }
                return null;
            }
            default: return null;
        }
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        handleEvent(0x69AA0, panel, slideOffset);
    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        handleEvent(0x9029B, panel, previousState, newState);
    }

    public Object dispatch(int a, Object... b) {
        return handleEvent(a, b);
    }
}
