/*
 * Draws BottomAction padded by 20 dp horizontally and 30 dp vertically, passing the shared
 * BottomActionClick.instance as its second argument.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable for drawing padded content.
 */
@Composable
fun PaddedContentComposable() {
    BottomAction(Modifier.padding(horizontal = 20.dp, vertical = 30.dp), BottomActionClick.instance)
}
