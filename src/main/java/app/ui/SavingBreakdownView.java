/*
 * Page view contract for showing a SavingBreakdown and handling refresh, tied to ResultCallback12.
 */
package app.ui;

import com.milevo.payapp.model.shoppingsaving.SavingBreakdown;

public interface SavingBreakdownView
extends PageView<ResultCallback12> {
    @Override
    Object dispatch(int n, Object... args);

    public void showBreakdown(SavingBreakdown breakdown);

    public void onRefresh();
}
