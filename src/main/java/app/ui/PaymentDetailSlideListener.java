/*
 * Ties the payment method detail screen's sliding panel to its pager and its lifetime. Slide
 * callbacks store the latest offset, and state changes read it. Dragging disables the pager, and
 * expanding enables it again. Collapsing finishes the activity with no animation, and stopping at
 * the anchor snaps to expanded or collapsed by the last offset. Both callbacks pass their
 * arguments, view first, through dispatch, which picks a branch by remainder against a
 * MersenneRandom-derived value.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.detail.PaymentMethodDetailActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

public class PaymentDetailSlideListener implements PanelSlideListener {
    public final PaymentMethodDetailActivity activity;
    /**
     * Last offset from onPanelSlide, read only when the panel settles at ANCHORED; it starts at 0,
     * which snaps to collapsed.
     */
    public float slideOffset;

    public PaymentDetailSlideListener(PaymentMethodDetailActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int op, Object... params) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8250:
                this.slideOffset = ((Float) params[1]).floatValue();
                return null;
            case 8251:
                PanelState panelState = (PanelState) params[1];
                PanelState panelState2 = (PanelState) params[2];
                if (panelState2 == PanelState.DRAGGING) {
                    this.activity.viewPager.setEnabled(false);
                }
                switch (panelState2) {
                    case EXPANDED:
                        this.activity.viewPager.setEnabled(true);
                        return null;
                    case COLLAPSED:
                        this.activity.setNeedAnimationForFinish(false);
                        this.activity.finish();
                        // Zero transition resources suppress the exit animation right after
                        // finish.
                        this.activity.overridePendingTransition(0, 0);
                        return null;
                    case ANCHORED:
                        SlidingUpPanelLayout slidingUpPanelLayout = this.activity.slidingPanel;
                        // Example: an offset of 0.6 expands; 0.5 itself, or anything lower,
                        // collapses.
                        PanelState panelState3 = this.slideOffset > 0.5f ? PanelState.EXPANDED : PanelState.COLLAPSED;
                        slidingUpPanelLayout.setPanelState(panelState3);
                        return null;
                    default:
                        return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onPanelSlide(View view, float f) {
        dispatch(178070, view, Float.valueOf(f));
    }

    @Override
    public void onPanelStateChanged(View view, PanelState panelState, PanelState panelState2) {
        dispatch(784571, view, panelState, panelState2);
    }

    public Object invoke(int op, Object... params) {
        return dispatch(op, params);
    }
}
