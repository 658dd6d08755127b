/*
 * Bottom sheet callback for meal ticket delivery in which only the positive button acts. It asks
 * the activity's view model to request tickets from the activity's employee number to the chosen
 * employee. In multi-merge mode the count comes from the sheet's quantity view; otherwise the
 * count is 1. Dismiss, show and negative clicks do nothing.
 */
package app.ui

import android.content.Context
import android.view.View
import com.milevo.payapp.menu.mealticket.merge.delivery.MealTicketDeliveryV2Activity
import com.milevo.payapp.menu.mealticket.merge.delivery.widget.MealTicketMultiMergeBottomSheetView
import com.milevo.payapp.model.mealticket.delivery.Employee

class MealTicketSheetListener(
    private val activity: MealTicketDeliveryV2Activity,
    private val employee: Employee,
    private val view: View
) : BottomSheetListener {

    override fun onBottomSheetDialogDismiss() {
    }

    override fun onBottomSheetDialogShow() {
    }

    override fun onClickNegativeButton() {
    }

    override fun onClickPositiveButton() {
        if (this.activity.isMultiMerge) {
            val viewModel = MealTicketDeliveryV2Activity.getViewModel(this.activity)
            val context: Context = this.activity
            // Throws if the activity has no employee number yet.
            val employeeNo = this.activity.employeeNo!!
            val memberEmployeeNo: String = this.employee.mEmployeeNo
            val mealTicketMultiMergeBottomSheetView = this.view
            // In multi-merge mode the view must be a MealTicketMultiMergeBottomSheetView with a
            // binding, or this cast or !! throws.
            val count = (mealTicketMultiMergeBottomSheetView as MealTicketMultiMergeBottomSheetView).binding!!.quantityView.quantity
            viewModel.requestTicketsWithCount(context, employeeNo, memberEmployeeNo, count)
        } else {
            val viewModel2 = MealTicketDeliveryV2Activity.getViewModel(this.activity)
            val context2: Context = this.activity
            val employeeNo2 = this.activity.employeeNo!!
            val memberEmployeeNo2: String = this.employee.mEmployeeNo
            viewModel2.requestTicketsWithCount(context2, employeeNo2, memberEmployeeNo2, 1)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // Only remainder 7879 triggers an action; every id returns null.
        when (id % (0x586c8949 xor DispatchKey.getIntValue())) {
            7879 -> onClickPositiveButton()
        }
        return null
    }
}
