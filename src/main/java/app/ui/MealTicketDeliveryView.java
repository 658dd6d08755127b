/*
 * Contract for a meal ticket delivery page: loading, a three-string delivery result, an employee,
 * an empty state and a master history, plus dispatch.
 */
package app.ui;

import com.milevo.payapp.model.mealticket.delivery.Employee;
import com.milevo.payapp.model.mealticket.delivery.MealTicketMasterHistory;

public interface MealTicketDeliveryView extends PageView<MealTicketDeliveryContract> {
    void showLoading();

    void showDeliveryResult(String first, String second, String third);

    void showEmployee(Employee employee);

    void showEmptyState();

    void showMasterHistory(MealTicketMasterHistory mealTicketMasterHistory);

    @Override
    Object dispatch(int action, Object... args);

}
