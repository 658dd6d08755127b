/*
 * Renders a meal ticket's name, its description and, when it is positive, a waiting count row with
 * an arrow icon. All text uses the ticket's text color. If the name or the description is null,
 * that element is left out. The count line joins a prefix built by PayloadParser, the count itself
 * and a suffix built code point by code point from StringKeys-derived values.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

@Composable
fun MealTicketContent14(mealTicketInfo: MealTicketInfo) {
    Column(
        modifier = Modifier.padding(top = 30.dp).fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // A null name skips the title entirely rather than drawing empty text.
        mealTicketInfo.mealTicketName?.let { name ->
            Text(
                text = name,
                color = mealTicketInfo.textColor(),
                style = TextStyles.titleStyle
            )
        }
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // A null description leaves out the labeled row while keeping the surrounding column
            // and spacing.
            mealTicketInfo.mealTicketDescription?.let { description ->
                LabeledMessage(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.home_mealticket_point_description_label_total_point),
                    text = description,
                    labelStyle = TextStyles.labelStyle,
                    labelColor = mealTicketInfo.textColor(),
                    textStyle = TextStyles.valueStyle,
                    textColor = mealTicketInfo.textColor()
                )
            }
            // A null count is treated as 0, so the row appears only for counts of at least 1.
            if ((mealTicketInfo.bringWaitingCount ?: 0) > 0) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    Image(
                        painter = painterResource(R.drawable.ic_take_arrow),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp)
                    )
                    // Decodes the text appended after the waiting count
                    val suffixOffset = (StringKeys.seed() xor 0x4f35).toShort()
                    val suffixShift = (StringKeys.seed() xor 0x1ba2).toShort()
                    // The array is sized by the source string's UTF-16 length, which is never less
                    // than its number of code points, so the loop cannot write past the end.
                    val suffixCodePoints = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // Each code point's codec value is moved by the offset plus its index and
                        // then reduced by the shift, so the same character can give different
                        // output at different positions.
                        suffixCodePoints[length] = codec.fromValue(suffixOffset + length + codec.toValue(codePoint) - suffixShift)
                        length++
                    }
                    // Only the first length entries of the suffix array are used; the count is
                    // non-null here because of the check above, so its digits are appended.
                    Text(
                        text = PayloadParser.transformStringWithTable("", (PcgRandom.seedInt() xor 0xFFFFBADB.toInt()).toShort()).plus(mealTicketInfo.bringWaitingCount).plus(String(suffixCodePoints, 0, length)),
                        color = mealTicketInfo.textColor(),
                        style = TextStyles.countTextStyle
                    )
                }
            }
        }
    }
}
