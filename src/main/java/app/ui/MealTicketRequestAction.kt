/*
 * Holds the arguments for a meal ticket request until onSuccess is called. It then launches
 * requestMealTicket with those arguments and a new ViewModelAccountsCallback.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MealTicketRequestAction(
  private val `this$0`: SendMoneyAccountViewModel,
  private val mealTicket: String,
  private val pin: String,
  private val linkAccountLength: Int,
  private val receiverName: String?,
  private val followMessage: String?,
) : SuccessCallback2 {
  override fun onSuccess() {
    val accountsCallback: AccountsCallback = ViewModelAccountsCallback(`this$0`)
    // Launching in viewModelScope cancels the request if the view model is cleared.
    `this$0`.viewModelScope.launch {
      `this$0`.requestMealTicket(
              mealTicket,
              pin,
              linkAccountLength,
              accountsCallback,
              receiverName,
              followMessage
      )
    }
  }
}
