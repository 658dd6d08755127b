/*
 * Composable that passes its enabled flag straight to SavingScreens.FavoritesEmptyState.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun FlagComposable(enabled: Boolean) {
    SavingScreens.FavoritesEmptyState(enabled)
}
