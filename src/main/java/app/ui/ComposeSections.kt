/*
 * Defines two sections on ComposeScreens.TwoPaneRow, a titled one and one with a fixed leading
 * pane, plus previews that rebuild sample text at runtime and apply shared padding.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun titledSection(
    modifier: Modifier = Modifier,
    title: String,
    body: String
) {
    // Title goes in the leading pane and body in the second; the caller's modifier passes through
    // unchanged.
    ComposeScreens.TwoPaneRow(
        initializer = { PaddedTitleContent(title) },
        composableBody = { SectionBodyText(body) },
        modifier = modifier
    )
}

@Composable
fun bodySection(
    modifier: Modifier = Modifier,
    body: String
) {
    // The leading pane is the shared ComposableHolder8.composable, so only the body text varies.
    ComposeScreens.TwoPaneRow(
        initializer = ComposableHolder8.composable,
        composableBody = { ButtonContent(body) },
        modifier = modifier
    )
}

@Preview(showBackground = true)
@Composable
fun titledSectionPreview() {
    val title = StringDecoder.decode("", (KeySeed.value() xor -18429).toShort())
    // The body text is stored encoded and rebuilt code point by code point
    val offset = (SaltSeed.value() xor 6356).toShort().toInt()
    val step = (SaltSeed.value() xor 23029).toShort().toInt()
    // Sized by UTF-16 length, which is never less than the code point count, so count cannot
    // overrun the array.
    val codes = IntArray("".length)
    val reader = CodePointIterator("")
    var count = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val table = CharTable.forCodePoint(codePoint)
        // Each code point's table index is shifted back by (count * step) xor offset, so the shift
        // changes with position.
        codes[count] = table.fromIndex(table.toIndex(codePoint) - ((count * step) xor offset))
        count++
    }
    titledSection(
        title  = title,
        body = String(codes, 0, count),
        modifier = Modifier
            .padding(start = 25.dp, top = 12.dp, end = 25.dp, bottom = 0.dp)
            .fillMaxWidth()
    )
}

@Preview(showBackground = true)
@Composable
fun bodySectionPreview() {
    bodySection(
        body = ShiftDecoder.decode("", (KeySeed.value() xor -11163).toShort()),
        modifier = Modifier
            .padding(start = 25.dp, top = 12.dp, end = 25.dp, bottom = 0.dp)
            .fillMaxWidth()
    )
}
