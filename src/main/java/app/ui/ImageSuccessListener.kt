/*
 * Adapts an optional callback to a Coil image-success listener; a null callback turns each success
 * into a no-op.
 */
package app.ui

import coil3.compose.AsyncImagePainter

internal class ImageSuccessListener(private val onSuccess: (() -> Unit)?) :
    Function1<AsyncImagePainter.State.Success, Unit> {

    override fun invoke(success: AsyncImagePainter.State.Success) {
        onSuccess?.invoke()
    }
}
