/*
 * Handler bound to the main looper for a PaycoMainCouponSearchView. A message whose what equals
 * MSG_ROTATE makes it call animateHintOut on the held view, and it drops every other message.
 * Because of that looper, the view is handled on the UI thread whichever thread sends the message.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.milevo.payapp.menu.main.v5.services.coupon.widgets.PaycoMainCouponSearchView;

public class HintRotationHandler extends Handler {
    public final PaycoMainCouponSearchView view;

    public HintRotationHandler(PaycoMainCouponSearchView view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == PaycoMainCouponSearchView.MSG_ROTATE) {
            PaycoMainCouponSearchView.animateHintOut(this.view);
        }
    }
}
