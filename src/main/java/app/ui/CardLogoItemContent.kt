/*
 * A composable wrapper that renders a CardLogoItem by delegating to cardLogoItem.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun CardLogoItemContent(item: CardLogoItem) {
    cardLogoItem(item)
}
