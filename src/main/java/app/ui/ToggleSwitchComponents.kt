/*
 * Builds settings-style rows in Compose. TwoSlotRow lays out a start slot and an end slot in a
 * padded row, and the other row composables fill those slots and decide when the row reacts to
 * taps. The switch composables pick an on or off drawable from a Boolean. The state helpers read
 * and write a MutableState<Boolean>, which the preview uses to link its two rows. The rows hold no
 * toggle state of their own; changes arrive only through callbacks.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun TwoSlotRow(
    modifier: Modifier,
    start: @Composable RowScope.() -> Unit,
    end: @Composable RowScope.() -> Unit,
    enabled: Boolean,
    onClick: (() -> Unit)? = null
) {
    // The caller's modifier goes on the outer Box, while clickable and padding go on the inner
    // Row, so the tap area covers the 24dp/16dp padding and the row fills the Box's width.
    Box(modifier = modifier) {
        // The row is only clickable when a click handler is given
        Row(
            modifier = (if (onClick != null)
                Modifier.clickable(enabled = enabled, onClick = onClick)
            else
                Modifier)
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Slots are drawn start then end, packed to the left by Arrangement.Start, so any gap
            // between them must come from the slot content.
            start()
            end()
        }
    }
}

@Composable
fun ToggleRow(
    modifier: Modifier,
    label: String,
    checked: Boolean,
    onClick: () -> Unit
) {
    // Because enabled follows checked, the row ignores taps while checked is false even though
    // onClick is given.
    TwoSlotRow(
        modifier = modifier,
        start = { WeightedTextRow(checked, label) },
        end = { ChevronIconLambda(checked) },
        enabled = checked,
        onClick = onClick
    )
}

@Composable
fun ToggleRowWithCallback(
    modifier: Modifier,
    label: String,
    checked: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    onCheckedChange: (Boolean) -> Unit
) {
    // A row tap calls onCheckedChange with the inverse of checked, so checked = true sends false.
    // onClick goes only to the start content, and enabled gates the row tap.
    TwoSlotRow(
        modifier = modifier,
        start = { RowContentLambda3(enabled, label, onClick) },
        end = { RowContentComposable(checked) },
        enabled = enabled,
        onClick = { onCheckedChange(!checked) }
    )
}

@Composable
fun SwitchPreview() {
    // remember keeps the flag across recompositions, and writing it through setStateValue
    // recomposes every reader.
    val state = remember { mutableStateOf(false) }
    AppTheme {
        Column {
            // With onClick null this row is not clickable. Its icon reads the same state, so it
            // mirrors the row below.
            TwoSlotRow(
                modifier = Modifier,
                start = { Text("Kapalı/Açık") },
                end = {
                    SwitchIcon(
                        modifier = Modifier.width(51.dp).height(31.dp),
                        value = getStateValue(state)
                    )
                },
                enabled = false,
                onClick = null
            )

            // A tap with state false calls onCheckedChange(true), which sets state to true, so
            // both rows then show switch_on.
            ToggleRowWithCallback(
                modifier = Modifier,
                label = "Kapalı/Açık",
                checked = getStateValue(state),
                enabled = true,
                onClick = { },
                onCheckedChange = { setStateValue(state, it) }
            )
        }
    }
}

@Composable
fun SwitchIcon(
    modifier: Modifier,
    value: Boolean
) {
    Box(modifier = modifier) {
        // The image is fixed at 51x31dp whatever the outer modifier is, and with a null
        // contentDescription it has no label of its own.
        Image(
            painter = painterResource(if (value) R.drawable.switch_on else R.drawable.switch_off),
            contentDescription = null,
            modifier = Modifier.width(51.dp).height(31.dp)
        )
    }
}

@Composable
fun SwitchImage(
    modifier: Modifier,
    value: Boolean
) {
    Box(modifier = modifier) {
        Image(
            painter = painterResource(if (value) R.drawable.switch_on else R.drawable.switch_off),
            contentDescription = null,
            modifier = Modifier.width(51.dp).height(31.dp)
        )
    }
}

/**
 * Reading .value inside a composable subscribes that composable to later changes.
 */
fun getStateValue(value: MutableState<Boolean>): Boolean = value.value

fun setStateValue(value: MutableState<Boolean>, newValue: Boolean) {
    value.value = newValue
}
