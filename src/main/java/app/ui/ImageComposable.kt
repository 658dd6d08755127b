/*
 * Holds every setting for a remote image and, when composed, passes them unchanged to
 * AsyncImageWithCallbacks, so a caller can set up the image once and compose it later.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

class ImageComposable(
    private val imageUrl: String,
    private val contentDescription: String?,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val alpha: Float,
    private val colorFilter: ColorFilter?,
    private val contentWidth: Int,
    private val contentHeight: Int,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val onLoaded: () -> Unit
) {
    @Composable
    fun composeImage() {
        // Arguments are passed by position, so their order must match AsyncImageWithCallbacks'
        // parameter list.
        AsyncImageWithCallbacks(
            imageUrl,
            contentDescription,
            alignment,
            contentScale,
            alpha,
            colorFilter,
            contentWidth,
            contentHeight,
            modifier,
            onClick,
            onLoaded
        )
    }
}
