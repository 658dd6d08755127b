/*
 * Renders a DropdownSelector padded 20 dp, with its label from ApkCertLoader.decodeString keyed by
 * a seed-derived short, and an empty selection handler.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PaddingComposable {
    @Composable
    fun renderContent() {
        DropdownSelector(
            modifier = Modifier.padding(20.dp),
            text = ApkCertLoader.decodeString(
                "",
                (SeedProviderT.seed() xor 0xffffdf7d.toInt()).toShort()
            )
        ) { }
    }
}
