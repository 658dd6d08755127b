/*
 * Function object that inverts the given Compose boolean state on each call.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ToggleBooleanAction(private val flag: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        flag.value = !flag.value
    }
}
