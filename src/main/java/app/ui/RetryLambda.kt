/*
 * Serves as a no-argument function that passes a fixed code to dispatch, whose one active branch
 * launches WelfarePointTransferJob in the view model's viewModelScope, so the job is tied to that
 * view model's lifetime.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.welfarepoint.transfer.WelfarePointTransferActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RetryLambda(private val activity: WelfarePointTransferActivity) : () -> Unit {
    override fun invoke() {
        dispatch(237132)
    }

    private fun dispatch(i: Int, vararg args: Any?): Any? {
        // Only remainder 6662 launches the job and returns Unit; every other code returns null.
        return when (i % (0x586c8949 xor DispatchKey.value())) {
            6662 -> {
                val viewModel = WelfarePointTransferActivity.viewModelFor(activity)
                viewModel.viewModelScope.launch(
                    block = WelfarePointTransferJob(viewModel, null) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            else -> null
        }
    }

    fun dispatchCall(i: Int, vararg args: Any?): Any? {
        return dispatch(i, *args)
    }
}
