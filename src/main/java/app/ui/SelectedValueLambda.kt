/*
 * Keyboard-action callback that reports the current text together with the thumb color of the
 * chosen entry in selectionStates. invoke forwards a fixed number to runAction, which takes its
 * remainder modulo a divisor from MersenneRandom.nextInt(). The callback acts only when that
 * remainder matches its branch and returns null otherwise.
 */
package app.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class SelectedValueLambda(
    val selectionStates: SnapshotStateList<MutableState<ThumbColorState>>,
    val onConfirm: (String, String) -> Unit,
    val textState: MutableState<String>
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        invokeAction(176483, keyboardActionScope)
    }

    private fun runAction(operation: Int, vararg args: Any?): Any? {
        when (operation % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val keyboardActionScope = args[0] as KeyboardActionScope
                // Starts from the last entry and is replaced by every checked entry in turn, so
                // the last checked entry wins and the last entry is used when none is checked. On
                // an empty list, last() throws NoSuchElementException.
                var thumbColorState: ThumbColorState = selectionStates.last().value

                for (mutableState in selectionStates) {
                    if (mutableState.value.checked) {
                        thumbColorState = mutableState.value
                    }
                }
                // The text is read from textState through SheetInputField.textOf and passed first,
                // with the chosen thumb color second.
                onConfirm.invoke(SheetInputField.textOf(textState), thumbColorState.thumbColor)
                return Unit
            }
            else -> return null
        }
    }

    fun invokeAction(operation: Int, vararg args: Any?): Any? {
        return runAction(operation, *args)
    }

}
