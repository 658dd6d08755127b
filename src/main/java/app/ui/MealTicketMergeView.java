/*
 * Contract a screen implements to show or hide progress, present a MealTicketMergeResult, report
 * an error and accept id-based dispatch calls.
 */
package app.ui;

import com.milevo.payapp.model.mealticket.delivery.MealTicketMergeResult;

public interface MealTicketMergeView extends PageView<ResultDispatchable> {

    void showProgress();

    void hideProgress();

    void showMergeResult(MealTicketMergeResult result);

    void showError();

    @Override
    Object dispatch(int state, Object... args);
}
