/*
 * Compose callback that writes each new checkbox value into the held state. Dispatch remainder
 * 6663 forwards a Boolean from args[0].
 */
package app.ui

import androidx.compose.runtime.MutableState

class StateSetterLambda3(val checkboxChecked: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(v: Boolean) {
        checkboxChecked.value = v
    }

    fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0x586c8949 xor DispatchSeed.value())) {
            6663 -> invoke(args[0] as Boolean)
            else -> null
        }
}
