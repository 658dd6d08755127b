/*
 * Builds composable content for an AnimatedVisibilityScope that lists each string in a padded,
 * full-width column with items 5 dp apart. Each item is first stripped of every match of a decoded
 * regular expression. It is then rebuilt one character at a time, with a decoded separator
 * inserted within its first twelve characters, and shown as Text in a palette color and list
 * style.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun TextListColumnContent(
    items: List<String>
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.Start
    ) {
        items.forEach { item ->
            val trimmedItem = Regex(StringDecoderU.decode("", (TextKeySource.value() xor 0x6894).inv().toShort()))
                .replace(item, "")
            var formattedText = ""
            for (index in trimmedItem.indices) {
                formattedText += trimmedItem[index]
                // After each of the first three groups of four characters, append the decoded separator.
                if (index % 4 == 3 && index < 12) {
                    // The separator is decoded again at every insertion, and the key is added
                    // twice to each code point.
                    val separatorKey = (TextKeySource.value() xor 0xffffd1bd.toInt()).toShort()
                    val encodedSeparator = ""
                    val separatorCodePoints = IntArray(encodedSeparator.length)
                    val separatorIterator = CodePointIterator(encodedSeparator)
                    var separatorLength = 0
                    while (separatorIterator.hasMore()) {
                        val codePoint = separatorIterator.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        separatorCodePoints[separatorLength] =
                            codec.encode(separatorKey + separatorKey + separatorLength + codec.decode(codePoint))
                        separatorLength++
                    }
                    formattedText += String(separatorCodePoints, 0, separatorLength)
                }
            }
            Text(
                text = formattedText,
                color = PaletteColors.paletteColor04,
                style = TextStyles.listTextStyle
            )
        }
    }
}
