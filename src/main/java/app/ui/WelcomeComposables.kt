/*
 * Shows a welcome row with a fixed icon and the item's text, plus a themed preview with a sample
 * item.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun WelcomeCard(modifier: Modifier, item: PagedText, onClick: (String, String) -> Unit) {
    val painter = painterResource(R.drawable.my_welcome_icon)
    val text = item.text ?: ""
    RowItem(
        modifier,
        painter,
        text,
        onClick = { onClick(item.id, item.text ?: "") }
    )
}

@Composable
fun WelcomePreview() {
    // Sample text decoded code point by code point at runtime
    val offset = (MersenneRandom.nextInt() xor -18865).toShort().toInt()
    val step = (MersenneRandom.nextInt() xor 0xffffcba8.toInt()).toShort().toInt()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
        val code = reader.next()
        val codec = GlyphCodec.forCode(code)
        // Position times step is XORed with the offset and added; step 3 and offset 1 at index 2
        // add 7.
        codes[count] = codec.encode(((count * step) xor offset) + codec.decode(code))
        count++
    }
    val item = PagedText("", String(codes, 0, count))

    AppTheme {
        // The handler ignores both arguments, so clicks in the preview do nothing.
        WelcomeCard(Modifier, item) { _, _ -> }
    }
}
