/*
 * Renders a full-width two-column layout whose column contents come from the shared ColumnSlots
 * instance.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ColumnContentLambda5(private val changedFlags: Int) {

    /**
     * Each call reads both slots from that one shared instance.
     */
    @Composable
    fun renderContent(): Unit =
        columnLayout(
            modifier = Modifier.fillMaxWidth(),
            col1 = ColumnSlots.instance.firstSlot,
            col2 = ColumnSlots.instance.secondSlot,
        )
}
