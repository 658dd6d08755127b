/*
 * Wraps a list of strings in a composable that shows CancelDecisionSection with 20 dp padding at
 * full width. It passes an empty string, null, the list, UnitAction4 and EmptyCallback5.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class StringListComposable(val items: kotlin.collections.ArrayList<kotlin.String>) {
    @Composable
    fun content() {
        CancelDecisionSection(Modifier.padding(20.dp).fillMaxWidth(), "", null, items, UnitAction4, EmptyCallback5)
    }
}
