/*
 * Draws a surface 100 dp wide and 48 dp tall whose content is the lambda held in
 * SearchSingletons.surfaceContent.
 */
package app.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun PlaceholderSurfaceContent() = Surface(
    modifier = Modifier
        .height(48.dp)
        .width(100.dp),
    content = SearchSingletons.surfaceContent,
)
