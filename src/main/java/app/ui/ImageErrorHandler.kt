/*
 * Wraps an optional callback as a Coil image-error listener that ignores the error details and
 * skips a null callback.
 */
package app.ui

import coil3.compose.AsyncImagePainter

class ImageErrorHandler(val callback: (() -> Unit)?) : (AsyncImagePainter.State.Error) -> Unit {
    override fun invoke(e: AsyncImagePainter.State.Error) {
        if (callback != null) {
            callback();
        }
    }

}
