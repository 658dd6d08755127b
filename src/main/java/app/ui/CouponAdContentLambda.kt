/*
 * Captures a modifier, title, subtitle and click callback, and composes ConfirmButton.Content with
 * them in that order.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class CouponAdContentLambda(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val onClick: () -> Unit
) {
    @Composable
    fun renderCouponAd() {
        ConfirmButton.Content(modifier, title, subtitle, onClick)
    }
}
