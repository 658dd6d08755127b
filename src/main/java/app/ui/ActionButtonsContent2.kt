/*
 * Exposes the tutorial screen as a composable, passing the modifier and all three click callbacks
 * through unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ActionButtonsContent2(modifier: Modifier, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit, onTertiaryClick: () -> Unit) {
    PointFamilyTutorial.TutorialScreen(modifier, onPrimaryClick, onSecondaryClick, onTertiaryClick)
}
