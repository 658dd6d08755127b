/*
 * Tracks a sliding-up panel on the payment detail screen and turns its settled state into
 * navigation. Slide events record the latest offset in slideOffset, and state changes read it
 * back: dragging disables the view pager, expanding re-enables it, collapsing finishes the
 * activity without a transition, and anchoring snaps the panel to expanded or collapsed by the
 * stored offset.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.detail.PaymentInfoDetailActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class PaymentDetailPanelListener implements SlidingUpPanelLayout.PanelSlideListener {
    public final PaymentInfoDetailActivity activity;
    /**
     * Last offset reported by onPanelSlide; it starts at 0f, so an ANCHORED state before any slide
     * snaps the panel to COLLAPSED.
     */
    public float slideOffset;

    public PaymentDetailPanelListener(PaymentInfoDetailActivity paymentInfoDetailActivity) {
        this.activity = paymentInfoDetailActivity;
    }


    @Override
    public void onPanelSlide(View view, float f) {
        process(736050, view, f);
    }

    @Override
    public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState panelState, SlidingUpPanelLayout.PanelState panelState2) {
        process(784571, view, panelState, panelState2);
    }

    // Selects the handler by call code.
    private Object process(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8250: {
                View view = (View) args[0];
                // Unboxes the Float that varargs boxing created from the slide callback.
                float f = (float) args[1];

                this.slideOffset = f;
                return null;
            }

            case 8251: {
                View view = (View) args[0];
                SlidingUpPanelLayout.PanelState panelState = (SlidingUpPanelLayout.PanelState) args[1];
                SlidingUpPanelLayout.PanelState panelState2 = (SlidingUpPanelLayout.PanelState) args[2];

                PaymentInfoDetailActivity paymentInfoDetailActivity = this.activity;
                // Disabling happens before the switch, so while the panel is dragged the pager
                // stays off until an EXPANDED state turns it back on; the null check covers an
                // activity whose pager is not set.
                if (panelState2 == SlidingUpPanelLayout.PanelState.DRAGGING && paymentInfoDetailActivity.viewPager != null) {
                    paymentInfoDetailActivity.viewPager.setEnabled(false);
                }
                switch (panelState2) {
                    case EXPANDED:
                        if (paymentInfoDetailActivity.viewPager != null) {
                            paymentInfoDetailActivity.viewPager.setEnabled(true);
                        }
                        return null;
                    case COLLAPSED:
                        // Turning off the finish animation and passing 0, 0 to
                        // overridePendingTransition closes the screen with no exit animation once
                        // the panel is collapsed.
                        paymentInfoDetailActivity.setNeedAnimationForFinish(false);
                        paymentInfoDetailActivity.finish();
                        paymentInfoDetailActivity.overridePendingTransition(0, 0);
                        return null;
                    case ANCHORED:
                        // Offsets strictly above half snap open: 0.7f gives EXPANDED, while 0.5f
                        // or 0.3f gives COLLAPSED.
                        paymentInfoDetailActivity.slidingPanel.setPanelState(this.slideOffset > 0.5f ? SlidingUpPanelLayout.PanelState.EXPANDED : SlidingUpPanelLayout.PanelState.COLLAPSED);
                        return null;
                    default:
                        return null;
                }
            }

            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return process(code, args);
    }
}
