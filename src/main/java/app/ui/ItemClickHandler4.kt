/*
 * Keeps a group's checked flag in step with its children whenever invoked, ignoring the Boolean
 * argument passed in.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ItemClickHandler4(
    @JvmField val checkGroup: SettingM006,
    @JvmField val checkedState: MutableState<Boolean>,
    @JvmField val onCheckedChange: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // An empty children list yields true, which checks the group.
        val newAll = checkGroup.children.all { it.isChecked }
        if (checkedState.value != newAll) {
            checkGroup.isChecked = newAll
            checkedState.value = newAll
            onCheckedChange.invoke(checkGroup.isChecked)
        }
    }
}
