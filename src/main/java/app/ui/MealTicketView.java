/*
 * Contract for a meal ticket merchant screen: toggling progress, showing merchants, empty or retry
 * states, clearing results and showing messages.
 */
package app.ui;

import com.milevo.payapp.model.mealticket.MealTicketMerchantsGroup;

public interface MealTicketView {
    /**
     * 화면 상태 관리
     */
    void showProgress();

    /**
     * 화면 상태 관리
     */
    void hideProgress();
    void showMerchants(MealTicketMerchantsGroup merchants);

    void showEmpty();

    void showRetry();

    void clearResults();

    void showMessage(String message);

}
