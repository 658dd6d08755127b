/*
 * Couples a sliding-up panel to the purchase detail screen's scroll view so that they don't both
 * scroll the same gesture. The slide and state callbacks box their arguments and forward them to
 * dispatch. Dispatch picks a branch from the selector's remainder under a modulus drawn from
 * MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderPurchaseDetailActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class GiftShopPanelListener2 implements SlidingUpPanelLayout.PanelSlideListener {
    public final GiftShopOrderPurchaseDetailActivity activity;

    public GiftShopPanelListener2(GiftShopOrderPurchaseDetailActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8250: {
                View p1 = (View) args[0];
                Float p2 = (Float) args[1];
                float slideOffset = p2.floatValue();
                // Once the panel is more than 70% open it stops tracking an inner scrollable view.
                // An offset of 0.8 clears it and 0.5 leaves it as it is. It is only restored on
                // EXPANDED, below.
                if (slideOffset > 0.7) {
                    this.activity.slidingPanel.setScrollableView(null);
                }
                return null;
            }
            case 8251: {
                View panel = (View) args[0];
                // The arguments arrive in the order onPanelStateChanged packs them: panel,
                // previous state, new state.
                SlidingUpPanelLayout.PanelState previousState = (SlidingUpPanelLayout.PanelState) args[1];
                SlidingUpPanelLayout.PanelState newState = (SlidingUpPanelLayout.PanelState) args[2];
                // The scroll view is disabled only while the panel is being dragged, and every
                // other state turns it back on.
                if (newState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                    this.activity.scrollView.setEnabled(false);
                } else {
                    this.activity.scrollView.setEnabled(true);
                }

                // Only COLLAPSED and EXPANDED act here. Any other state leaves the loading flag
                // and the scrollable view untouched.
                switch (newState) {
                    case COLLAPSED:
                        this.activity.setLoading(true);
                        break;
                    case EXPANDED:
                        // Fully expanded, the panel again uses the scroll view as its scrollable
                        // child, which undoes the clearing done while sliding.
                        this.activity.slidingPanel.setScrollableView(this.activity.scrollView);
                        break;
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        // The float offset is boxed to Float in the array, and the slide branch unboxes it again.
        Object result = dispatch(1015040, new Object[]{panel, slideOffset,});
    }

    @Override
    public void onPanelStateChanged(View panel,
                                    SlidingUpPanelLayout.PanelState previousState,
                                    SlidingUpPanelLayout.PanelState newState) {
        Object result = dispatch(626881, new Object[]{panel, previousState, newState,});
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
