/*
 * Reacts to an employee being picked on the meal-ticket delivery screen. It puts the employee's
 * name into the employee-number field and then has the activity show that employee.
 * onEmployeeSelected and dispatch share one command switch.
 */
package app.ui;

import com.milevo.payapp.menu.mealticket.merge.delivery.MealTicketDeliveryActivity;
import com.milevo.payapp.model.mealticket.delivery.EmployeeWithDate;

public class MealTicketDeliveryListener implements EmployeeSelectListener {
    public final MealTicketDeliveryActivity activity;

    public MealTicketDeliveryListener(MealTicketDeliveryActivity activity) {
        this.activity = activity;
    }

    // Selects the handler from the command value
    private Object handleEvent(int command, Object... args) {
        // The remainder of the command against a divisor mixed from MersenneRandom.nextInt() picks
        // the branch. Unmatched remainders return null and leave the screen unchanged.
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 832: {
                EmployeeWithDate employee = (EmployeeWithDate) args[0];
                activity.employeeNumberEditText.setText(employee.getEmployeeName());
                activity.showEmployee(employee);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onEmployeeSelected(EmployeeWithDate employee) {
        handleEvent(862062, employee);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
