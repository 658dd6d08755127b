/*
 * Adapts an Employee callback to the delivery activity. Invoking it routes the employee through a
 * tag-based handler whose result invoke ignores.
 */
package app.ui

import com.milevo.payapp.menu.mealticket.merge.delivery.MealTicketDeliveryV2Activity
import com.milevo.payapp.model.mealticket.delivery.Employee

class MealTicketEmployeeHandler(
    @JvmField val activity: MealTicketDeliveryV2Activity
) : (Employee) -> Unit {
    override fun invoke(p1: Employee) {
        handleEmployee(843633, p1)
    }

    fun dispatch(tag: Int, vararg args: Any?): Any? = handleEmployee(tag, *args)

    private fun handleEmployee(tag: Int, vararg args: Any?): Any? {
        // The tag is reduced by a runtime key before a case is chosen.
        when (tag % (RandomGenerator.getSeedInt() xor 0x586c8949)) {
            6663 -> {
                val employee = args[0] as Employee
                // Forwards both the captured activity and the employee to the activity's static
                // showDialog; this class keeps no state of its own besides that activity
                // reference.
                MealTicketDeliveryV2Activity.showDialog(activity, employee)
                return Unit
            }
            else -> return null
        }
    }
}
