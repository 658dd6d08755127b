/*
 * Renders an add-account button with 20 dp padding on every side, stretched to the full available
 * width, with clicks going to UnitAction17.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object BannerPlaceholder {
    @Composable
    fun Content() {
        AddAccountButton(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            onClick = UnitAction17,
        )
    }
}
