/*
 * Acts as a one-argument Compose callback that writes a new TextFieldValue into the shared
 * MutableState, so readers of that state recompose. It does so only when the invoke code's
 * remainder against a MersenneRandom-derived divisor is 6663. Otherwise the state is left
 * unchanged and the result is null.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda

class PhoneCountryHandler(
    @JvmField val state: MutableState<TextFieldValue>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Routes a call by its code reduced against the runtime key
    private fun dispatchValueChange(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val newValue = os[0] as TextFieldValue
                state.value = newValue
                Unit
            }
            else -> null
        }
    }

    override fun invoke(value: Any?): Any? {
        return dispatchValueChange(419083, value)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchValueChange(i, *os)
    }
}
