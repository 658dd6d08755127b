/*
 * Draw callback that rasterizes a drawable into an ARGB_8888 bitmap sized to the draw area and
 * paints it with the stored alpha, color filter and blend mode. invoke and dispatch pass a code to
 * handle, where the remainder against a runtime divisor picks the drawing branch, and any other
 * remainder draws nothing and returns null.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.core.graphics.drawable.toBitmap
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class DrawableImageDrawer(
    val drawable: Drawable,
    val alpha: Float,
    val colorFilter: ColorFilter?,
    val blendMode: BlendMode,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Routes a call code to its branch; the divisor is resolved at runtime.
    private fun handle(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor DispatchKey.value())) {
            6663 -> {
                // The first argument must be a DrawScope, and a new bitmap is built on every call,
                // so the work grows with the draw area.
                val scope = args[0] as DrawScope
                val width = scope.size.width
                val height = scope.size.height
                // Falls back to the drawable's intrinsic size when the draw area has no size.
                val bitmap = drawable.toBitmap(
                    if (width > 0f) {
                        // Fractional sizes are truncated, e.g. a width of 120.7 gives a 120 pixel
                        // bitmap.
                        width.toInt()
                    } else {
                        drawable.intrinsicWidth
                    },
                    if (height > 0f) {
                        height.toInt()
                    } else {
                        drawable.intrinsicHeight
                    },
                    Bitmap.Config.ARGB_8888
                ).asImageBitmap()
                // The image is drawn at the scope's origin, filled rather than stroked, with the
                // values captured at construction.
                scope.drawImage(
                    image = bitmap,
                    alpha = alpha,
                    style = Fill,
                    colorFilter = colorFilter,
                    blendMode = blendMode
                )
                return Unit
            }
            else -> return null
        }
    }

    /**
     * This is the Function1 entry point, and the scope is forwarded as args[0].
     */
    override fun invoke(p1: Any?): Any? = handle(1122623, p1)

    fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)
}
