/*
 * Shows a PeriodSelector padded by 20 dp, passing null and the EmptyUnitAction5 handler.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PaddedContentComposable2 {
    @Composable
    fun Content() { PeriodSelector(Modifier.padding(20.dp), null, EmptyUnitAction5) }
}
