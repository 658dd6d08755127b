/*
 * View contract for a meal ticket detail page, adding loading, detail, and empty-state calls to
 * PageView and repeating its invokeOp entry.
 */
package app.ui;

import com.milevo.payapp.model.mealticket.master.MealTicketMergedDetail;

public interface MealTicketView2 extends PageView<MealTicketContract> {
    void hideLoading();

    void showDetail(MealTicketMergedDetail mealticketmergeddetail);

    @Override
    Object invokeOp(int i, Object... objects);

    void showEmptyState();

    void showLoading();

}
