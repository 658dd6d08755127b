/*
 * Adapts an optional retry action into a Coil image-load error listener that ignores the error's
 * details.
 */
package app.ui

import coil3.compose.AsyncImagePainter

class ImageErrorCallback(
    private val onRetry: (() -> Unit)?
) : (AsyncImagePainter.State.Error) -> Unit {

    override fun invoke(state: AsyncImagePainter.State.Error) {
        onError(state)
    }

    private fun onError(state: AsyncImagePainter.State.Error) {
        // When onRetry is null, load errors are silently ignored.
        onRetry?.invoke()
    }
}
