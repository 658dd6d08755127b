/*
 * Renders a themed button wired to a callback built from the held view-model state.
 */
package app.ui

import androidx.compose.runtime.Composable

class ConfigurationContent(
    private val state: CouponSharePointViewModel2,
) {
    @Composable
    fun Content() {
        val onNavigateToCsPoint = NavigateLambda2(state)
        ThemedNavButton(onNavigateToCsPoint)
    }
}
