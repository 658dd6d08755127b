/*
 * Draws the charge scroll content over a palette background that fills the whole box, handing it
 * the view model and an IVK built from that same view model.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class BackgroundContent(private val state: PointChargeViewModel) {
    @Composable
    fun Content(scope: BoxScope) {
        ChargeMobileScrollContent(
            Modifier
                .background(PaletteColors.paletteColor26)
                .fillMaxSize(),
            state,
            IVK(state)
        )
    }
}
