/*
 * Creates the LoanScreen for a PaymentFragment. invoke passes a fixed code to createWrapper, which
 * builds a LoanPresenter only when the reduced code leaves 6662.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PresenterFactory(private val source: PaymentFragment) : Lambda<LoanScreen>(0), Function0<LoanScreen> {
    override fun invoke(): LoanScreen {
        return createWrapper(273522) as LoanScreen
    }

    // Routes an encoded selector to the matching handler.
    private fun createWrapper(code: Int, vararg args: Any?): Any? {
        when (code % (0x586C8949 xor MersenneRandom.nextInt())) {
            // A fragment that does not implement FitLoanView fails this cast with
            // ClassCastException.
            6662 -> return LoanPresenter(source as FitLoanView)
        }
        return null
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return createWrapper(code, *args)
    }
}
