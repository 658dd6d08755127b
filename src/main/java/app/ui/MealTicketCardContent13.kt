/*
 * Renders a meal ticket card as a Compose column: an optional remaining-count title, then the
 * ticket name, then a nested column with description and expiration date. Fields are read from the
 * wrapped MealTicketInfo through with(). Each text uses textColor(), and the title also uses
 * backgroundColor(). Each element is skipped when its field is null.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

/**
 * Holds the ticket data and is called as a composable, so callers write
 * MealTicketCardContent13(info)() inside a composition.
 */
class MealTicketCardContent13(
    val mealTicketInfo: MealTicketInfo
) {
    @Composable
    operator fun invoke() = with(mealTicketInfo) {
        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // A null restCount counts as 0, so the title shows only for a positive count: 3 shows
            // it, while null or 0 hides it.
            if ((restCount ?: 0) > 0) {
                renderTicketTitle(
                    modifier = Modifier,
                    text = StringBuilder(StringDecoderM.decodeStringB("", (RegisterBank.computeIntHash() xor 0x15f6).toShort()))
                        .append(restCount)
                        .append(run {
                            // Decodes the text that follows the count
                            val key = (SeedProviderK.nextKey() xor 0x72e7).toShort()
                            // The char length bounds the code point count, so length never outruns
                            // the array.
                            val codePoints = IntArray("".length)
                            val cursor = StringCursor("")
                            var length = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val codec = CharCodec.of(codePoint)
                                // Each code point is shifted down by key*3 plus its position. For
                                // example, key 2 gives shifts of 6, 7 and 8 at positions 0, 1 and
                                // 2.
                                codePoints[length] = codec.fromCode(codec.toCode(codePoint) - (key * 3 + length))
                                length++
                            }
                            // Only the filled slots are used, because surrogate pairs leave spare
                            // slots at the end of the array.
                            String(codePoints, 0, length)
                        })
                        .toString(),
                    color = textColor(),
                    backgroundColor = backgroundColor(),
                )
            }

            mealTicketName?.let { name ->
                Text(
                    text = name,
                    color = textColor(),
                    style = TextStyles.title
                )
            }

            // Its 2.dp spacing keeps the description and date tighter than the outer 8.dp spacing.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                mealTicketDescription?.let { description ->
                    Text(
                        text = description,
                        color = textColor(),
                        style = TextStyles.body
                    )
                }

                expirationDate?.let { date ->
                    Text(
                        text = date,
                        color = textColor(),
                        style = TextStyles.body
                    )
                }
            }
        }
    }
}
