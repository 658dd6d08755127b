/*
 * Ties a membership barcode popup's look to a sliding-up panel. As the panel slides, the parent
 * layout's alpha follows the slide offset. State changes either restore full opacity or close the
 * activity. Both listener callbacks box their arguments and go through one remainder-keyed
 * dispatcher.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.milevo.payapp.menu.payment.membership.MembershipBarcodePopupActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class MembershipBarcodePanelListener implements SlidingUpPanelLayout.PanelSlideListener {
    public final MembershipBarcodePopupActivity activity;
    public final RelativeLayout parentLayout;

    public MembershipBarcodePanelListener(MembershipBarcodePopupActivity activity, RelativeLayout parentLayout) {
        this.activity = activity;
        this.parentLayout = parentLayout;
    }

    @Override // com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener
    public void onPanelSlide(View panel, float slideOffset) {
        runSlideAction(918000, panel, Float.valueOf(slideOffset));
    }

    @Override // com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        runSlideAction(214461, panel, previousState, newState);
    }

    // Runs the action selected by the remainder of the action id.
    private Object runSlideAction(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8250:
                // objArr[1] is the slide offset passed after the panel, so an offset of 0.5 fades
                // the layout to half opacity.
                this.parentLayout.setAlpha(((Float) objArr[1]).floatValue());
                return null;
            case 8251:
                // objArr[2] is the new state; the previous state at objArr[1] is not used.
                switch ((SlidingUpPanelLayout.PanelState) objArr[2]) {
                    case EXPANDED:
                        this.parentLayout.setAlpha(1.0f);
                        return null;
                    case COLLAPSED:
                        // Collapsing the panel finishes the activity, which closes the popup;
                        // states other than expanded and collapsed change nothing.
                        this.activity.finish();
                        return null;
                    default:
                        return null;
                }
            default:
                return null;
        }
    }

    public Object invokeAction(int i, Object... args) {
        return runSlideAction(i, args);
    }
}
