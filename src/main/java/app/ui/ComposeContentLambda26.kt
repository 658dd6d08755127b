/*
 * Holds six captured values. Invoking it inside composition renders CouponSection with those
 * values, passed in the order they were captured.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposeContentLambda26(
    private val modifier: Modifier,
    private val items: List<String>,
    private val title: String,
    private val onPrimaryClick: () -> Unit,
    private val subtitle: String,
    private val onSecondaryClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        CouponSection(modifier, items, title, onPrimaryClick, subtitle, onSecondaryClick)
    }
}
