/*
 * Renders an event-style card as a Compose column whose headline always shows the
 * minutes-until-start text. A comparison of the title against a value built at runtime picks
 * between a compact centered card and a detailed start-aligned one. The detailed card adds the
 * subtitle, a row pairing the description with a tappable link that fires onLearnMoreClick, and a
 * full-width button that fires onEnterClick.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * The title is never displayed; it only chooses the layout. A null subtitle or description is
 * shown as an empty text.
 */
@Composable
fun ContentCard(
    modifier : Modifier,
    title : String,
    minutesUntilStart: String,
    subtitle: String?,
    description: String?,
    onLearnMoreClick: () -> Unit,
    onEnterClick: () -> Unit){

    // Background is applied before padding, so the card color also fills the padded margin.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
            .background(AppColors.cardBackground())
            .padding(
                start = 20.dp,
                top = 16.dp,
                end = 20.dp,
                bottom = 20.dp
            )
    ) {
        // Title value that switches the card to its detailed, start-aligned layout (decoded at runtime)
        val detailsTitleKey = (TJ.lR() xor 0xfffff3de.toInt()).toShort()
        // The array is sized by the source's UTF-16 length, and each code point fills one slot, so
        // the write index cannot run past the end.
        val detailsTitleCodes = IntArray("".length)
        val detailsTitleCursor = CodePointIterator("")
        var detailsTitleLength = 0
        while (detailsTitleCursor.hasNext()) {
            val codePoint = detailsTitleCursor.next()
            val glyph = CharCodec.of(codePoint)
            // Each code is shifted by the key XORed with its position, so equal characters at
            // different positions shift by different amounts.
            detailsTitleCodes[detailsTitleLength] =
                glyph.fromCode(glyph.toCode(codePoint) + (detailsTitleKey.toInt() xor detailsTitleLength))
            detailsTitleLength++
        }
        // Only the filled slots become the string; any unused tail of the array is ignored.
        val detailsTitle = String(detailsTitleCodes, 0, detailsTitleLength)

        AppText(
            Modifier.align (when(title){
                detailsTitle -> {
                    Alignment.Start
                }

                else -> {
                    Alignment.CenterHorizontally
                }
            }
            ),
            minutesUntilStart,
            AppColors.titleText,
            true,
            style = AppTypography.title
        )

        // This repeats the alignment test, so a start-aligned headline always comes with the
        // detail rows and a centered one never does.
        when(title){
            detailsTitle -> {

                Text(
                    text = subtitle ?: "",
                    color = AppColors.secondaryText,
                    style = AppTypography.body,
                    modifier = Modifier
                        .padding( top = 5.dp)
                )

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(top = 2.dp),
                    horizontalArrangement = Arrangement.spacedBy(9.dp)
                ) {
                    Text(
                        text = description ?: "",
                        color = AppColors.secondaryText,
                        style = AppTypography.body,
                        modifier = Modifier
                            .weight(1f, fill = false)
                    )

                    Text(
                        text = rCQ.LR("", (hY.lR() xor 0x59bb).toShort()),
                        color = AppColors.accent,
                        style = AppTypography.link,
                        modifier = Modifier
                            .clickable(onClick = onLearnMoreClick)
                    )


                }

                // A null elevation drops the button shadow; the padding comes before fillMaxWidth,
                // so the gap sits above the full-width button.
                Button(
                    contentPadding = PaddingValues(vertical = 10.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = AppColors.buttonBackground
                    ),
                    elevation = null,
                    onClick = onEnterClick,
                    modifier = Modifier
                        .padding( top = 14.dp)
                        .fillMaxWidth(),
                    content = ContentCardSingletons.buttonContent
                )

            }

        }
    }
}

@Composable
@Preview(showBackground = true)
fun ContentCardPreview() {
   AppTheme(content = ContentCardSingletons.previewContent)
}
