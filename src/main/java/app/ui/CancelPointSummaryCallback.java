/*
 * Declares how a calculated cancel point summary, a pending state, a reset or an error message is
 * delivered, alongside the inherited dispatch entry.
 */
package app.ui;

import com.milevo.payapp.model.point.cancelcharge.CalculatedCancelPointSummary;

public interface CancelPointSummaryCallback extends EventCallback8 {
    void onCancelPointSummary(CalculatedCancelPointSummary summary);

    void showPendingState();

    void resetState();

    void showError(String message);

    @Override
    Object dispatch(int id, Object... args);
}
