/*
 * Compose click callback that reports a page to the tracker and then flips the checkbox state.
 * Dispatch remainder 6662 runs it.
 */
package app.ui

import androidx.compose.runtime.MutableState

class StateToggleLambda(val checkboxChecked: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        val seed = StringSeed.value()
        GaTracker.trackPage(TextUnmasker.unmask("", (seed xor -23391).toShort()))
        checkboxChecked.value = !checkboxChecked.value
    }

    fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0x586c8949 xor DispatchSeed.value())) {
            6662 -> invoke()
            else -> null
        }
}
