/*
 * Captures image arguments at construction and hands them unchanged to DrawableImage when
 * rendered.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter

// Lambda Classes for Image Composable
class ImageComposableLambda(
    private val modifier: Modifier,
    private val resId: Int,
    private val alpha: Float,
    private val colorFilter: ColorFilter?,
    private val contentDescriptionRes: Int,
    private val text: String
) {
    /**
     * Callable only from composition; changing any field alters only what DrawableImage receives,
     * since nothing is transformed here.
     */
    @Composable
    fun renderContent() {
        DrawableImage(
            modifier = modifier,
            resId = resId,
            alpha = alpha,
            colorFilter = colorFilter,
            contentDescriptionRes = contentDescriptionRes,
            text = text
        )
    }
}
