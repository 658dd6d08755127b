/*
 * Lays out a meal ticket card as a vertical column: an optional remaining-count title, then the
 * ticket name, then a nested column with the description and expiration date. Each text appears
 * only when its MealTicketInfo value is present, and all use the info's text color.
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
 * 식권 상세 콘텐츠 구성
 */
class MealTicketCardContent11(private val info: MealTicketInfo) {

    @Composable
    fun renderCard() {
        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A null rest count is treated as zero, so the title is skipped instead of failing.
            val remaining = info.restCount ?: 0
            if (remaining > 0) {
                // The prefix comes from decodeStringWithKey with two values derived from fresh
                // SecureSeed draws; the short argument built from prefixSeed works out to
                // prefixSeed xor the same constant, so it is recomputed on every recomposition.
                val prefixKey = (SecureSeed.randomInt() xor 0x957).toShort()
                val prefixSeed = SecureSeed.randomInt()
                val prefix = ApkCertLoader.decodeStringWithKey(
                    "",
                    prefixKey,
                    ((prefixSeed or 0x2235) and (prefixSeed.inv() or 8757.inv())).toShort()
                )
                // 접미 문자열 복원
                val suffixSeed = SecureSeed.randomInt()
                // This mask-and-or form equals suffixSeed xor the same constant, truncated to
                // Short.
                val suffixShift = ((22699.inv() and suffixSeed) or (suffixSeed.inv() and 0x58ab)).toShort()
                val suffixOffset = (SecureSeed.randomInt() xor 0x6ddf).toShort()
                // The buffer length is the source string's char count, and count records how many
                // slots are filled.
                val suffixChars = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each value is lowered by suffixShift, its index and suffixOffset; at count 2
                    // it drops by suffixShift + 2 + suffixOffset, with the Short operands widened
                    // to Int.
                    suffixChars[count] = codec.encode(codec.decode(codePoint) - (suffixShift + count) - suffixOffset)
                    count++
                }
                // Only the first count slots form the suffix.
                val suffix = String(suffixChars, 0, count)
                // The title puts the count between prefix and suffix, so a remaining value of 3
                // appears as "3" between them.
                renderTicketTitle(
                    modifier = Modifier,
                    text = prefix + remaining + suffix,
                    color = info.textColor(),
                    backgroundColor = info.backgroundColor()
                )
            }
            info.mealTicketName?.let {
                Text(text = it, color = info.textColor(), style = TextStyles.nameStyle)
            }
            // The details use 2dp spacing, tighter than the outer 8dp.
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                info.mealTicketDescription?.let {
                    Text(text = it, color = info.textColor(), style = TextStyles.detailStyle)
                }
                info.expirationDate?.let {
                    Text(text = it, color = info.textColor(), style = TextStyles.detailStyle)
                }
            }
        }
    }
}
