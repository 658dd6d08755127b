/*
 * Exposes arrowPopover as a named composable and passes every parameter to it unchanged and in the
 * same order.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun CouponBannerComposable(
    modifier: Modifier,
    content: PopupPositioner,
    title: String,
    horizontalAlignment: Alignment.Horizontal,
    numberOfLines: Float,
    onClick: () -> Unit
) {
    arrowPopover(modifier, content, title, horizontalAlignment, numberOfLines, onClick)
}
