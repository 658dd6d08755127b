/*
 * Starts meal-ticket loads from a ViewModel. Each public request method passes a fixed action
 * number and its arguments to handleAction. handleAction takes the remainder of that number and
 * launches the matching coroutine in viewModelScope. Any other remainder goes to the base class
 * dispatch. The LiveData fields are public holders for observers.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.model.mealticket.delivery.AfterDeliveryMealTicketResult
import com.milevo.payapp.model.mealticket.delivery.Employee
import com.milevo.payapp.model.mealticket.delivery.MealTicketMasterHistory
import kotlinx.coroutines.launch

class MealTicketViewModel2 : BaseViewModel2() {
    val masterHistory = MutableLiveData<MealTicketMasterHistory>()
    val employee = MutableLiveData<Employee>()
    val afterDeliveryResult = MutableLiveData<AfterDeliveryMealTicketResult>()
    val employeeCount = MutableLiveData<Int>()
    val ticketCount = MutableLiveData<Int>()
    val liveEvents = LabelHolder()

    /**
     * Arguments are read by position, so the request methods must pass context, merchantNo and
     * businessNo in that order.
     */
    private fun handleAction(action: Int, vararg args: Any?): Any? {
        val mod = action % (0x586c8949 xor MersenneRandom.nextInt())
        when (mod) {
            10 -> {
                val context = args[0] as Context
                val merchantNo = args[1] as String
                val businessNo = args[2] as String
                // Coroutines launched in viewModelScope are cancelled when the ViewModel is
                // cleared.
                viewModelScope.launch(block = LoadAfterDeliveryCoroutine(this, merchantNo, businessNo, context))
            }
            9 -> {
                val context = args[0] as Context
                val merchantNo = args[1] as String
                val businessNo = args[2] as String
                viewModelScope.launch(block = LoadDetailsCoroutine(this, merchantNo, businessNo, context))
            }
            11 -> {
                val context = args[0] as Context
                val merchantNo = args[1] as String
                val businessNo = args[2] as String
                val mask = args[3] as Int
                // Unlike the other branches, this one builds MergeIssueCoroutine inside the launch
                // lambda and invokes it there, passing the mask through as well.
                viewModelScope.launch { MergeIssueCoroutine(this@MealTicketViewModel2, merchantNo, businessNo, mask, context)() }
            }
            else -> return super.dispatch(mod, *args)
        }
        // Launch returns at once, so callers get null and no load result; nothing waits for the
        // coroutine to finish.
        return null
    }

    fun requestTicketsWithCount(context: Context, merchantNo: String, businessNo: String, mask: Int) {
        // Mask is the fourth argument, which branch 11 reads as args[3].
        handleAction(679291, context, merchantNo, businessNo, mask)
    }

    fun requestAfterDelivery(context: Context, merchantNo: String, businessNo: String) {
        handleAction(618639, context, merchantNo, businessNo)
    }

    fun requestMasterHistory(context: Context, merchantNo: String, businessNo: String) {
        handleAction(485210, context, merchantNo, businessNo)
    }

    /**
     * Base-class dispatch calls are routed through handleAction, and unmatched cases reach
     * super.dispatch with the remainder, not the original action.
     */
    override fun dispatch(action: Int, vararg args: Any?): Any? = handleAction(action, *args)
}
