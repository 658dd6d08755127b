/*
 * Returns the fully qualified class name of PointOfferwallHistoryViewModel on each call.
 */
package app.ui;

import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel;

public final class ViewModelKeyC {
    public static String create() {
        return PointOfferwallHistoryViewModel.class.getName();
    }
}
