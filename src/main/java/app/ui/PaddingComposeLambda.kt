/*
 * Renders a points summary with 20dp padding on all sides, passing fixed integer arguments.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PaddingComposeLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PointsSummary(Modifier.padding(20.dp), 3, 2)
    }

}
