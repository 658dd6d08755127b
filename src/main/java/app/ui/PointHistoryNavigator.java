/*
 * Interface for opening the offerwall point history on a given activity, plus a generic coded
 * dispatch entry point.
 */
package app.ui;

import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryActivity;

public interface PointHistoryNavigator {
    void openHistory(PointOfferwallHistoryActivity pointOfferwallHistoryActivity);

    Object dispatch(int i, Object... objArr);
}
