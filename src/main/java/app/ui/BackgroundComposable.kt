/*
 * Shows the coupon history screen across the full screen on a palette background, with a new
 * LaunchingViewModel and UnitAction15 as the tab-selection action.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun BackgroundComposable() {
    CouponHistoryScreen(
        modifier = Modifier.Companion.fillMaxSize().background(PaletteColors.paletteColor26),
        viewModel = LaunchingViewModel(),
        onSelectMyBenefitTab = UnitAction15
    )
}
