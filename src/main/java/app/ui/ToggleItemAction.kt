/*
 * Toggles a term in a shared list state. invoke passes its single argument to toggleItem, which
 * treats that argument as the term code and assigns a new list to state.value.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ToggleItemAction(val state: MutableState<List<TermItem>>) : (Any?) -> Any? {
    // Flips the checked flag of every item whose code matches the given one.
    private fun toggleItem(key: Int, vararg args: Any?): Any? {
        return when (key % (0x586C8949 xor MersenneRandom.nextInt())) {
            6663 -> run {
                // A non-String argument makes this cast throw ClassCastException.
                val terms = args[0] as String
                // Assigning a new list notifies the state's readers. Items that don't match keep
                // their original instances.
                state.value = listFromState(state).map { if (it.termCode == terms) it.copy(isChecked = !it.isChecked) else it }.toMutableList()
            }
            else -> null
        }
    }
    override fun invoke(p1: Any?): Any? = toggleItem(164353, p1)
    fun dispatch(key: Int, vararg args: Any?): Any? = toggleItem(key, *args)
}
