/*
 * Shows the formatted amount in a label above a keypad, driven by two remembered states: an
 * integer amount and a flag wrapped in ActionEvent3. The keypad's backspace handler receives both
 * states, while the label's flag is recomputed from the amount on every recomposition.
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
fun ColumnContent5() {
    val amountInput = remember { mutableStateOf(0) }
    val showInput = remember { mutableStateOf(ActionEvent3(false)) }
    // A zero amount gives an empty label text instead of a formatted value.
    val len = if(readCount(amountInput)==0) "" else AmountFormatter.formatObject(readCount(amountInput))
    // This is rebuilt on each recomposition, so it is true only while the amount is exactly
    // 350000; 349999 gives false.
    val showSuccessfullyPaid = ActionEvent3(readCount(amountInput) == 350_000)
    Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
        LabelText(modifier = Modifier.fillMaxWidth(), showInput = showSuccessfullyPaid, text = len, label = decode("", (SeedGenerator.getCachedInt() xor 0x76b5).toShort()), hint = "")
        InputField.Keypad(modifier = Modifier.fillMaxWidth(), entered = readCount(amountInput), showInput = readFlag(showInput), onBackspace = SliderValueLambda(showInput, amountInput), onDigit = NoOpIntLambda, onClear = UnitLambda4)
    }
}

// Accessors for the remembered states.
fun readFlag(state: MutableState<ActionEvent3<Boolean>>): ActionEvent3<Boolean> = state.value

/**
 * Writing through the state lets composables that read it, such as ColumnContent5 through
 * readFlag, recompose.
 */
fun writeFlag(state: MutableState<ActionEvent3<Boolean>>, value: ActionEvent3<Boolean>) {
    state.value = value
}

fun readCount(state: MutableState<Int>): Int = state.value
