/*
 * Composable that forwards the image URL, description, alignment, scale, alpha, colour filter,
 * tint, modifier and both click callbacks to AsyncImageSimple without changing any of them.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

@Composable
fun ImageComposable(
    imageUrl: String,
    contentDescription: String,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter,
    tint: Int,
    modifier: Modifier,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    // Arguments are positional, so their order must match AsyncImageSimple's parameters.
    AsyncImageSimple(imageUrl, contentDescription, alignment, contentScale, alpha, colorFilter, tint, modifier, onClick, onLongClick)
}
