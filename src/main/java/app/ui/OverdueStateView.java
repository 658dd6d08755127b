/*
 * Screen contract for overdue credit data: showing a summary with a long value, an empty state or
 * an error, and hiding the loader.
 */
package app.ui;

import com.milevo.payapp.model.creditinfo.state.OverdueStateSummary;

public interface OverdueStateView extends PageView<ActionListener10> {
    void showOverdueSummary(OverdueStateSummary overdueStateSummary, long j);

    void showEmpty();

    void showError(String message);

    @Override
    Object dispatch(int i, Object... objArr);

    void hideLoading();
}
