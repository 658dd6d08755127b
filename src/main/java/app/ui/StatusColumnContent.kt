/*
 * Draws a top-aligned column with the current count shown above a keypad, both driven by two
 * mutable states passed in at construction. Reading the states' values during composition makes
 * the column recompose whenever either state changes. The keypad gets the same count and
 * selected-pin event, plus three callbacks built from those shared states.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class StatusColumnContent(
    private val countState: MutableState<Int>,
    private val selectedPinState: MutableState<ActionEvent<Boolean>>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            val count = countState.value

            // Prints the count as plain decimal text, so a count of 3 shows as "3".
            Text(
                text = "$count",
                color = highlightColor,
                style = AppTextStyles.counter
            )

            // The status passed here and the counter text above come from the same state, so both
            // show one value in each recomposition.
            Keypad(
                modifier = Modifier.fillMaxWidth(),
                status = countState.value,
                selectedPin = selectedPinState.value,
                // Callbacks are created once and kept across recompositions.
                onSelect = remember { ActionNumPad32(selectedPinState, countState) },
                soundChange = remember { ActionNumPad33(selectedPinState, countState) },
                pinKeypadStatus = remember { ActionStatusColumn34(countState) }
            )
        }
    }
}
