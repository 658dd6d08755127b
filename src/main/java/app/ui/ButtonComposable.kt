/*
 * Composable wrapper that passes its modifier and click callback unchanged to InviteContent.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ButtonComposable(
    modifier: Modifier,
    onClick: () -> Unit
) {
    InviteContent(modifier, onClick)
}
