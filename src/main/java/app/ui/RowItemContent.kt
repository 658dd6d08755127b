/*
 * Supplies a shared composable that places one Button in a row, 56 dp tall with a row weight of
 * 1.0.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class RowItemContent {
    companion object {
        val instance: RowItemContent = RowItemContent()
    }

    @Composable
    fun Content(scope: RowScope) {
        // with(scope) is required because weight exists only as a RowScope extension on Modifier.
        Button(modifier = with(scope) {
            Modifier
                .height(56.dp)
                .weight(1.0F)
        }, "", true, onClick = EmptyAction13.instance)
    }

}
