/*
 * View model that starts payment work in viewModelScope: requestData and register encode their
 * arguments into a dispatch call, and dispatch launches an InvoiceCancelInfoLoader or
 * InvoiceCancelCoroutine with this view model and those arguments. It keeps resultLiveData and
 * stateLiveData for observers, and lazyInstance creates its PaymentRepository on first access.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PaymentViewModel2 : BaseViewModel2() {

    val resultLiveData = MutableLiveData<InvoiceCancelInfo>()
    val stateLiveData = MutableLiveData<ConfirmDialogInfo2?>()
    val lazyInstance: PaymentRepository by lazy(LazyFactory.instanceFactory)

    override fun dispatch(msgType: Int, vararg args: Any?): Any? {
        // Remainders other than 9 and 10 go to BaseViewModel2.dispatch as the reduced value, not
        // the original msgType; handled ones return null as soon as the coroutine is launched,
        // without waiting for it.
        val reduced = msgType % (0x586c8949 xor MersenneRandom.nextInt())
        when (reduced) {
            9 -> {
                val cardName = args[0] as String
                val cardNumber = args[1] as String?
                val expiryDate = args[2] as String?
                val isDrowsiness = args[3] as Boolean?
                viewModelScope.launch(
                    block = InvoiceCancelCoroutine(this, cardName, cardNumber, expiryDate, isDrowsiness, null)
                )
            }
            10 -> {
                val invoiceNumber = args[0] as String
                viewModelScope.launch(block = InvoiceCancelInfoLoader(this, invoiceNumber, null))
            }
            else -> return super.dispatch(reduced, *args)
        }
        return null
    }

    fun requestData(invoiceNumber: String) {
        dispatch(206220, invoiceNumber)
    }

    fun register(
        cardName: String,
        cardNumber: String? = null,
        expiryDate: String? = null,
        isDrowsiness: Boolean? = false
    ) {
        dispatch(157699, cardName, cardNumber, expiryDate, isDrowsiness)
    }
}
