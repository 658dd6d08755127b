/*
 * Fills SurfaceWithSlots at alpha 0.5f with three composables, one per content slot.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun renderContent() {
    SurfaceWithSlots(
        alpha = 0.5f,
        content1 = composableFive,
        content2 = composableSix,
        content3 = composableSeven
    )
}
