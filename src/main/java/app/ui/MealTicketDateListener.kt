/*
 * Puts the selected employee's name into the activity's view, then opens the activity's dialog for
 * that selection.
 */
package app.ui

import com.milevo.payapp.menu.mealticket.merge.delivery.MealTicketDeliveryV2Activity
import com.milevo.payapp.model.mealticket.delivery.EmployeeWithDate

class MealTicketDateListener(private val activity: MealTicketDeliveryV2Activity) : EmployeeListener {
    override fun onEmployeeChanged(date: EmployeeWithDate) {
        // Throws if binding is null.
        activity.binding!!.employeeNameView.text = date.getEmployeeName()
        MealTicketDeliveryV2Activity.showDialog(activity, date)
    }
}
