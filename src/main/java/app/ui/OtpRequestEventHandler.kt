/*
 * Turns OTP request screen events into actions on the activity and its view model. invoke passes
 * each event to handleEvent with a fixed code, and the branch is picked by the remainder against a
 * DispatchKey-based divisor.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.otp.request.OtpRequestActivity
import kotlinx.coroutines.launch

internal class OtpRequestEventHandler(val activity: OtpRequestActivity) : (OtpRequestEvent) -> Unit {
    // Routes a call to its handler by operation code
    private fun handleEvent(i: Int, vararg parameters: Any): Any? {
        when (i % (0x586c8949 xor DispatchKey.nextInt())) {
            6663 -> {
                val event = parameters[0] as OtpRequestEvent
                // EmptyState5 closes the screen. DefaultImpl submits the form with the intent
                // value, false and two empty strings. RequestEvent calls syncServerTime.
                when (event) {
                    is EmptyState5 -> {
                        activity.finish()
                    }
                    is DefaultImpl -> {
                        OtpRequestActivity.getViewModel(activity).submitForm(activity.intentValue, false, "", "")
                    }
                    is RequestEvent -> {
                        val viewModel = OtpRequestActivity.getViewModel(activity)
                        // Runs in viewModelScope, so the call is tied to the view model's
                        // lifetime, not the activity's.
                        viewModel.viewModelScope.launch {
                            viewModel.syncServerTime()
                        }
                    }
                    else -> {}
                }
                // Unit means a matched branch; null means the remainder matched no case.
                return Unit
            }
        }
        return null
    }

    override fun invoke(event: OtpRequestEvent) {
        handleEvent( 1001323, event)
    }

    
    /**
     * Passes any code and arguments straight to handleEvent.
     */
    fun dispatch(i: Int, vararg parameters: Any): Any? {
        return handleEvent(i, *parameters)
    }
}
