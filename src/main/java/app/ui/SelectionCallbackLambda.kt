/*
 * Defines a no-argument callback that reads the current order response held in state through
 * PaymentReceiptSheet and hands its link to onResult.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SelectionCallbackLambda(
    private val onResult: (ExternalLinkInfo?) -> Unit,
    private val state: MutableState<OrderDetailResponse>
) : Lambda<Any?>(0), Function0<Any?> {
    private fun runCallback(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                // If currentResponse returns null, the safe call makes onResult receive null
                // rather than throwing.
                onResult.invoke(PaymentReceiptSheet.currentResponse(state)?.link)
                Unit
            }
            else -> null
        }
    }

    override fun invoke(): Any? {
        return runCallback(540382)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return runCallback(i, *os)
    }
}
