/*
 * Reacts to a switch change. It first records the switch holder on the fragment. When the card
 * list has an otc value, it launches a toggle coroutine on the fragment's view model with that
 * value and the new state; otherwise it flips the switch back.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Lambda

class ToggleObserverLambda(val viewModel: OfflinePaymentFragment2) :
    Lambda<Unit>(2), Function2<BindingHolder2, Boolean, Unit> {
    // Calls are routed by their remainder against a divisor computed at runtime.
    private fun dispatch(i: Int, vararg x: Any?): Any? {
        when (i % (0x586C8949 xor DispatchKey.value())) {
            6664 -> {
                val holder = x[0] as BindingHolder2
                val b = x[1] as Boolean
                // Stored before the check so that the else branch can reach the switch through
                // cameraSource.
                viewModel.cameraSource = holder
                val id = viewModel.cardList?.otc
                // Example: b is true and otc is null, so setChecked(false) turns the switch back
                // off.
                if (id != null) {
                    // The coroutine runs in viewModelScope and is cancelled when that view model
                    // is cleared.
                    val scanner = OfflinePaymentFragment2.getViewModel(viewModel)
                    (scanner as ViewModel).viewModelScope.launch(
                        block = OtcToggleCoroutine(scanner, id, b, null) as suspend CoroutineScope.() -> Unit
                    )
                } else viewModel.cameraSource?.setChecked(!b)
                return Unit
            }
        }
        return null
    }

    override fun invoke(holder: BindingHolder2, b: Boolean) =
        dispatch(0x3CDB0, holder, b) as Unit

    fun callById(i: Int, vararg x: Any?): Any? = dispatch(i, *x)
}
