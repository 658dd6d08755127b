/*
 * Handles a click on a membership card's barcode toggle. It logs a menu event from the card's
 * tracking token, shows or hides the barcode frame inside the held view, flips the arrow icon's
 * selected state and passes the new open state to the toggle callback. onClick and dispatch both
 * go through handle, where the call code picks the action.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

public final class BarcodeThumbToggleListener implements View.OnClickListener {
    public final CardRenderer bridge;
    public final MembershipInfo4 cardInfo;
    public final View barcodeView;
    public final ToggleListener toggleCallback;

    public BarcodeThumbToggleListener(CardRenderer bridge, MembershipInfo4 cardInfo, View view, ToggleListener toggleCallback) {
        this.bridge = bridge;
        this.cardInfo = cardInfo;
        this.barcodeView = view;
        this.toggleCallback = toggleCallback;
    }

    private Object handle(int code, Object... args) {
        // The code is reduced modulo a divisor derived from KeyBase. Only a remainder of 7872 runs
        // the toggle; any other remainder returns null and does nothing.
        switch (code % (0x586c8949 ^ KeyBase.value())) {
            case 7872: {
                View clickedView = (View) args[0];
                CardRenderer bridge = this.bridge;
                MembershipInfo4 cardInfo = this.cardInfo;
                View view = this.barcodeView;
                ToggleListener toggleCallback = this.toggleCallback;
                GaTracker.trackMenu(TrackingCode.from(cardInfo.trackingToken));
                View v1 = view.findViewById(ResourceIds6.id.frame_barcode_wrap);
                ImageView imageView = (ImageView) view.findViewById(ResourceIds6.id.img_barcode_thumb_arrow);
                // apply is true when the frame is VISIBLE (0). In that case the frame becomes GONE
                // (8), the arrow is deselected and the callback gets false. A hidden frame is
                // instead made visible, and the callback gets true.
                boolean apply = v1.getVisibility() == 0 ? true : false;
                imageView.setSelected((apply ? 0 : 1) != 0);
                v1.setVisibility(apply ? 8 : 0);
                toggleCallback.onToggle((apply ? 0 : 1) != 0);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        // This fixed code reaches the toggle case only if its remainder under the KeyBase-derived
        // divisor is 7872.
        handle(468812, v);
    }

    /**
     * args[0] must be a View for the toggle case.
     */
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
