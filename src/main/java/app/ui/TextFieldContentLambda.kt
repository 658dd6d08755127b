/*
 * Restart lambda that redraws CollapsibleListComponents.FocusedTextField with the modifier, value,
 * enabled state, focus requester and callbacks captured at construction. invoke passes the
 * composer and flags to dispatchSwitch. The matching branch calls the text field and returns Unit;
 * any other remainder returns null.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class TextFieldContentLambda(
        val modifier: Modifier,
        val value: String,
        val enabled: Boolean,
        val focusRequester: FocusRequester,
        val onValueChange: Function1<String, Unit>,
        val onDone: Function0<Unit>,
        val changedFlags: Int,
) : Lambda<Any?>(2), Function2<Composer, Int, Any?> {

    private fun dispatchSwitch(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val composer = os[0] as Composer
                (os[1] as Number).toInt()
                // changedFlags gets bit 1 set and is passed through updateChangedFlags before
                // reaching the text field.
                CollapsibleListComponents.FocusedTextField(modifier, value, enabled, focusRequester, onValueChange, onDone, composer, updateChangedFlags(changedFlags or 1))
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(composer: Composer, changed: Int): Any? {
        return dispatchSwitch(698074, composer, changed)
    }

    fun dispatchEntry(i: Int, vararg os: Any?) = dispatchSwitch(i, *os)
}
