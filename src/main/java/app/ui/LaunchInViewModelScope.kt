/*
 * When invoked with no arguments, this callback starts SubmitPaymentAction as a coroutine in the
 * PointChargeViewModel's viewModelScope, so the work is cancelled once that ViewModel is cleared.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchInViewModelScope(
    @JvmField val viewModel: PointChargeViewModel
) : Lambda<Any?>(0), Function0<Any?> {
    private fun launchCoroutine(a: Int, vararg args: Any?): Any? = when (a % (0x586c8949 xor KeyProvider2.nextInt())) {
        6662 -> {
            // The coroutine body is the compiled suspend lambda class.
            @Suppress("UNCHECKED_CAST")
            viewModel.viewModelScope.launch(
                block = SubmitPaymentAction(viewModel, null) as suspend CoroutineScope.() -> Unit
            )
            // Unit is returned right after launch, so the callback does not wait for the
            // coroutine; other selectors return null without launching anything.
            Unit
        }
        else -> null
    }

    override fun invoke(): Any? = launchCoroutine(1146882)

    fun dispatch(a: Int, vararg args: Any?): Any? = launchCoroutine(a, *args)
}
