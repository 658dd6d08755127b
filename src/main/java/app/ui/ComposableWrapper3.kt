/*
 * Holds a fixed set of arguments and, when invoked inside a composition, passes them unchanged to
 * LabeledValueRow, so the call can be stored as an object and run later.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableWrapper3(
    val modifier: Modifier,
    val flags: Int,
    val flags2: Int,
    val state: ActionEvent<Boolean>,
    val title: String,
    val subtitle: String,
    val message: String
) {
    /**
     * Can only be called from a composable context; each call emits the row again with the same
     * stored values.
     */
    @Composable
    operator fun invoke() {
        LabeledValueRow(
            modifier = modifier,
            flags = flags,
            flags2 = flags2,
            state = state,
            title = title,
            subtitle = subtitle,
            message = message
        )
    }
}
