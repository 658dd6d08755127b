/*
 * Lays out a value row above a keypad, both driven by a remembered count and a remembered expanded
 * flag held as ActionEvent; the keypad's selection callback writes that flag through the accessors
 * below.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ToggleColumn() {
    // Remembered so the count survives recomposition; it starts at 0.
    val count = remember { mutableStateOf(0) }
    // A selection stores true only when toggle is true and count exceeds zero, so with count 0
    // selecting true stores ActionEvent(false).
    val expanded = remember { mutableStateOf(ActionEvent(false)) }
    Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
        LabeledValueRow(Modifier.fillMaxWidth(), getCount(count), 350000, getToggleState(expanded), "")
        // The fourth keypad parameter keeps its default value
        Keypad(Modifier.fillMaxWidth(), getCount(count), getToggleState(expanded), onSelect = remember {
            { toggle: Boolean ->
                setToggleState(expanded, ActionEvent(toggle && getCount(count) > 0))
            }
        }, onInput = { }, onReset = { })
    }
}

/**
 * Reading value during composition makes the calling composable recompose when the state changes.
 */
fun getToggleState(state: MutableState<ActionEvent<Boolean>>): ActionEvent<Boolean> {
    return state.value
}

fun setToggleState(state: MutableState<ActionEvent<Boolean>>, value: ActionEvent<Boolean>) {
    state.value = value
}

fun getCount(state: MutableState<Int>): Int {
    return state.value
}
