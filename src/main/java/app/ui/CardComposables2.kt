/*
 * Builds a card as a centered vertical column of two text buttons. card passes one button into
 * each slot of columnLayout, which stacks the content slot above the trailing slot. The two
 * @Preview functions render this layout in the design tool, one with empty slots and one through
 * card.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun card(
    modifier: Modifier,
    title: String,
    subtitle: String,
    enabled: Boolean = true,
    selected: Boolean = true,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
) {
    // The title button runs onClick and follows enabled. The subtitle button runs onLongClick on a
    // plain tap and follows selected, so with the defaults both buttons are active.
    columnLayout(
        modifier = modifier,
        content = {
            TextButton(onClick = onClick, enabled = enabled) {
                Text(text = title)
            }
        },
        trailing = {
            TextButton(onClick = onLongClick, enabled = selected) {
                Text(text = subtitle)
            }
        }
    )
}

@Composable
@Preview
fun previewWithContent() {
    columnLayout(
        modifier = Modifier.fillMaxWidth(),
        content = {
            Column {
            }
        },
        trailing = {
            Column {
            }
        }
    )
}

@Composable
@Preview
fun previewSimple() {
    // Leaves enabled and selected at their default of true.
    card(
        modifier = Modifier.fillMaxWidth(),
        title = "",
        subtitle = "",
        onClick = {},
        onLongClick = {}
    )
}

@Composable
fun columnLayout(
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
    trailing: @Composable ColumnScope.() -> Unit,
) {
    // Padding is chained after the caller's modifier, so a width set there, such as fillMaxWidth,
    // includes the 20dp on each side.
    Column(
        modifier = modifier.padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            content()
            trailing()
        }
    )
}
