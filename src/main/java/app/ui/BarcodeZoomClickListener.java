/*
 * Opens the zoomed barcode screen when the offline payment screen's barcode is tapped, but only
 * once the activity holds a barcode bitmap, card info and barcode info. onClick and dispatch both
 * call handle, which picks a branch from the code modulo a divisor computed at runtime. Codes that
 * match no branch do nothing.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.payment.membership.detail.MembershipBarcodeZoomInActivity;
import com.milevo.payapp.menu.payment.membership.ocb.OcbOfflinePaymentActivity;

public class BarcodeZoomClickListener implements View.OnClickListener {
    public final OcbOfflinePaymentActivity activity;

    public BarcodeZoomClickListener(OcbOfflinePaymentActivity activity) {
        this.activity = activity;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                {
                    View view = (View) args[0];
                    if (this.activity.barcodeInfo != null) {
                        OcbOfflinePaymentActivity activity = this.activity;
                        if (activity.barcodeBitmap != null && activity.cardInfo != null && activity.barcodeInfo != null) {
                            // The entry reaches the new screen through a static field rather than
                            // Intent extras, so it is stored before startActivity runs.
                            MembershipBarcodeZoomInActivity.barcodeInfo = new ImageEntry(activity.barcodeBitmap, activity.cardInfo, activity.barcodeInfo);
                            activity.startActivity(new Intent(activity, MembershipBarcodeZoomInActivity.class));
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handle(335382, view);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
