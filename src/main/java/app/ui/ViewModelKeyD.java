/*
 * Returns the fully qualified class name of PointRefundHistoryViewModel on each call.
 */
package app.ui;

import com.ixdatro.presentation.point.refund.history.PointRefundHistoryViewModel;

public final class ViewModelKeyD {
    public static String create() {
        return PointRefundHistoryViewModel.class.getName();
    }
}
