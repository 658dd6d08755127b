/*
 * Holds a Compose state of a list item. When invoked, it writes back a copy of the item built from
 * itemFromState, keeping the item's checked flag.
 */
package app.ui

import androidx.compose.runtime.MutableState

class CardClickAction(
    @JvmField val state: MutableState<ListItem>
) : () -> Unit {

    // Dispatches on the event code taken modulo a runtime key.
    private fun updateState(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor KeyProvider2.nextInt())) {
            6662 -> {
                state.value = itemFromState(state).copy(
                    isChecked = itemFromState(state).isChecked
                )
                // Unit marks the handled branch, and codes that match no case give null.
                return Unit
            }
        }
        return null
    }

    override fun invoke() {
        updateState(880022)
    }

    public fun dispatch(i: Int, vararg os: Any?): Any? {
        return updateState(i, *os)
    }
}
