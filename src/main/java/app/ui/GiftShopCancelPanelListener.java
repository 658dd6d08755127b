/*
 * Listens to the sliding-up panel on the gift shop payment cancel detail screen. Both panel
 * callbacks box their arguments and enter dispatch. One branch drops the panel's scrollable view
 * once the slide offset passes 0.7. The other calls finishWhen(true) on the activity when the
 * panel's new state is COLLAPSED.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopPaymentCancelDetailActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class GiftShopCancelPanelListener implements SlidingUpPanelLayout.PanelSlideListener {

    public final GiftShopPaymentCancelDetailActivity activity;

    public GiftShopCancelPanelListener(GiftShopPaymentCancelDetailActivity activity) {
        this.activity = activity;
    }

// Selects the handler from the method id.
private Object dispatch(int methodId, Object... args) {
    switch (methodId % (0x586c8949 ^ WorkQueue.getIntValue())) {
        case 8250:
            View view = (View) args[0];
            // The float is widened to double for the comparison. Offsets at or below 0.7 leave the
            // scrollable view as it is, and nothing here restores it when the offset falls again.
            if (((Float) args[1]).floatValue() > 0.7d) {
                this.activity.slidingPanel.setScrollableView(null);
            }
            return null;
        case 8251:
            View panelView = (View) args[0];
            SlidingUpPanelLayout.PanelState previousState = (SlidingUpPanelLayout.PanelState) args[1];
            // Only the new state, the third argument, is tested, so a collapse from any previous
            // state triggers finishWhen.
            if (((SlidingUpPanelLayout.PanelState) args[2]) == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                this.activity.finishWhen(true);
            }
            return null;
        default:
            return null;
    }
}


@Override
public void onPanelSlide(View view, float slideOffset) {
        dispatch(554100, view, Float.valueOf(slideOffset));
    }

@Override
public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
    dispatch(711791, view, previousState, newState);
}

public Object invokeMethod(int methodId, Object... args) {
    return dispatch(methodId, args);
}
}
