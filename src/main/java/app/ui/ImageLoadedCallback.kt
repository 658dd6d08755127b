/*
 * Adapts an optional no-argument callback into a Coil success listener that ignores the state and
 * does nothing when the callback is null.
 */
package app.ui

import coil3.compose.AsyncImagePainter

class ImageLoadedCallback(private val onImageLoaded: (() -> Unit)?) : (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(state: AsyncImagePainter.State.Success) {
        onImageLoaded?.invoke()
    }
}
