/*
 * Forwards a one-argument function call to FamilyHistoryViewModel.onAction, passing the
 * ValueProvider through. invoke and dispatchEntry both go into dispatchSwitch, which picks its
 * branch by the remainder of the given code modulo 0x586c8949 XOR MersenneRandom.nextInt().
 * Remainders that match no case return null.
 */
package app.ui

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * 람다 -> ViewModel 함수 어댑터.
 * Function1 인터페이스를 ViewModel의 action 함수에 연결합니다.
 */
class ActionHandlerLambda(
    val viewModel: FamilyHistoryViewModel
) : Lambda<Any?>(1), Function1<ValueProvider, Any?> {

    private fun dispatchSwitch(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                        // The cast throws ClassCastException if the first argument is not a
                        // ValueProvider.
                        val valueProvider = os[0] as ValueProvider
                        viewModel.onAction(valueProvider)
                        return Unit
                    }
            else -> return null
        }
    }

    override fun invoke(valueProvider: ValueProvider): Any? { return dispatchSwitch(322043, valueProvider) }
    fun dispatchEntry(i: Int, vararg os: Any?) = dispatchSwitch(i, *os)
}
