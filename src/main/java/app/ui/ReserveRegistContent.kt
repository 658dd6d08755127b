/*
 * Renders a card image as Compose content, using an optional card item for the image address and
 * the accessibility description. Both invoke and dispatch go through composeContent, which picks a
 * branch from the route taken modulo a value built from a runtime key. Unmatched routes return
 * null. The drawing branch builds a text by remapping characters and appends it to the card name.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource

/**
 * When info is null, the image data and the name part of the description both become empty text.
 */
class ReserveRegistContent(val info: CardItem3?) {
    @Composable
    operator fun invoke() {
        // The fixed route reaches the drawing branch only if the key-derived modulus maps it
        // there.
        composeContent(1207534)
    }

    @Composable
    fun dispatch(route: Int, vararg args: Any): Any? =
        composeContent(route, *args)

    // The route modulus is derived from a runtime key.
    @Composable
    private fun composeContent(route: Int, vararg args: Any): Any? =
        when (route % (0x586c8949 xor RouteKeys.value())) {
            // Returns Unit rather than null, so a caller of dispatch can tell this branch ran.
            6664 -> {
                // Decodes the text appended to the content description.
                val shiftKey = DescriptionKeys.value()
                val shift = (shiftKey xor 0x2d7).toShort()
                val offsetKey = DescriptionKeys.value()
                val offset = (offsetKey xor 0x75df).toShort()
                // Sized by the source's char count, which is at least its code point count, so
                // index stays in bounds.
                val decoded = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextCodePoint()
                    val table = CharTable.of(code)
                    // Each character moves back by shift plus its position, then forward by
                    // offset; with index 5, shift+index 3 and offset 1 it takes table position 3.
                    decoded[index] = table.charAt(table.indexOf(code) - (shift + index) + offset)
                    index++
                }
                AsyncImageWithCallbacks(
                    modifier = Modifier.fillMaxSize().background(colorResource(R.color.pds_payco_white)),
                    contentScale = ContentScale.Inside,
                    data = (info?.cardImageUrl ?: ""),
                    textContentDescription = (info?.name ?: "").toString() + String(decoded, 0, index)
                )
                Unit
            }

            else -> null
        }


}
