/*
 * Shows JoinFinishedScreen on a white background, passing false and a no-op content action.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun WhiteBackgroundBox() = JoinFinishedScreen(
    Modifier.background(Color.White),
    false,
    content = NoOpAction39.INSTANCE
)
