/*
 * Closes the offline payment message screen on click, choosing what to do from the empty view's
 * current style.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.offline.OfflinePaymentMsgActivity;
import com.milevo.payapp.widget.EmptyView;

public class OfflinePaymentMsgClickListener implements View.OnClickListener {

    public final OfflinePaymentMsgActivity activity;

    public OfflinePaymentMsgClickListener(OfflinePaymentMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the pay-complete style navigates onward before finishing. The cancel-complete
        // style, the timeout style and any other style just finish the activity.
        if (activity.emptyView.currentStyle == EmptyView.offlinePaymentPayCompleteStyle) {
            OfflinePaymentMsgActivity.goToDestination(activity);
            activity.finish();
        } else if (activity.emptyView.currentStyle == EmptyView.offlinePaymentCancelCompleteStyle) {
            activity.finish();
        } else if (activity.emptyView.currentStyle == EmptyView.offlinePaymentPayTimeoutStyle) {
            activity.finish();
        } else {
            activity.finish();
        }
    }
}
