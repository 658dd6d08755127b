/*
 * Builds the summary card for one meal ticket as a Compose column. The first row shows the ticket
 * image and, when tickets remain, a title made of a prefix, the count and a suffix. Below it come
 * the name, then the description and expiration date. Every text line except the image is
 * optional, and each line is read straight from the single MealTicketInfo given to the
 * constructor.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

/**
 * 모바일 상품권(식권) 요약 카드 컨텐츠.
 * 식권 정보 + 잔여 매수, 식권 이름, 설명 + 유효기간을 세로로 배치한다.
 *
 * @param ticketInfo 모바일 식권 정보
 */
class MealTicketCardContent7(private val ticketInfo: MealTicketInfo) {
    /**
     * Called as a composable, so it re-runs on recomposition and reads ticketInfo afresh each
     * time; there is no state of its own.
     */
    @Composable
    fun invoke() {
        // spacedBy(8.dp) only puts gaps between children that are actually emitted, so skipped
        // null fields leave no empty space.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxSize()
        ) {
            // 식권 정보 + 잔여 매수
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The image is always drawn, even when every text field below is null.
                renderMealTicket(
                    modifier = Modifier,
                    typePayco = ticketInfo.getTicketType(),
                    imageUrl = ticketInfo.getImageUrl(),
                )

                // A null restCount counts as 0, so the count title appears only for positive
                // values: 3 shows it, while 0 or null leaves the row with just the image.
                if ((ticketInfo.restCount ?: 0) > 0) {
                    // 잔여 매수 앞에 붙는 문구를 복호화한다
                    val prefixKey = (SeedTable.value() xor 0x28e8).toShort()
                    // Sized to the source length in UTF-16 units; each code point fills at most
                    // one slot, so the buffer cannot overflow.
                    val prefixChars = IntArray("".length)
                    val prefixCursor = StringCursor("")
                    var prefixLength = 0
                    while (prefixCursor.hasNext()) {
                        val codePoint = prefixCursor.next()
                        val codec = CharCodec.of(codePoint)
                        // Each code point is shifted by three times the key plus its own position
                        // before re-encoding, so the same character gives different output at
                        // different positions.
                        prefixChars[prefixLength] =
                            codec.encode(prefixKey + prefixKey + prefixKey + prefixLength + codec.decode(codePoint))
                        prefixLength++
                    }
                    // Only the first prefixLength slots are used, which drops any unused tail when
                    // surrogate pairs made fewer code points than units.
                    val prefix = String(prefixChars, 0, prefixLength)

                    // The colour goes in through the typePayco parameter, so the title follows the
                    // same content colour as the texts below.
                    renderTicketTitle(
                        modifier = Modifier,
                        title = "$prefix${ticketInfo.restCount}${
                            AppUtils2.decode(
                                "",
                                (SeedMask.value() xor -9937).toShort(),
                                (SeedMask.value() xor -8541).toShort()
                            )
                        }",
                        typePayco = ticketInfo.getContentColor(),
                        titleTextStyle = ticketInfo.getTitleTextStyle(),
                    )
                }
            }

            // 식권 이름
            val mealTicketName = ticketInfo.mealTicketName
            // A local copy lets the null check smart-cast, since the property itself may not be
            // stable between reads.
            if (mealTicketName != null) {
                Text(
                    text = mealTicketName,
                    color = ticketInfo.getContentColor(),
                    style = TextStyles.nameStyle
                )
            }

            // 설명 + 유효기간
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                val mealTicketDescription = ticketInfo.mealTicketDescription
                // Description and expiration are checked separately, so either can appear without
                // the other.
                if (mealTicketDescription != null) {
                    Text(
                        text = mealTicketDescription,
                        color = ticketInfo.getContentColor(),
                        style = TextStyles.descriptionStyle
                    )
                }

                val expirationDate = ticketInfo.expirationDate
                if (expirationDate != null) {
                    Text(
                        text = expirationDate,
                        color = ticketInfo.getContentColor(),
                        style = TextStyles.expirationStyle
                    )
                }
            }
        }
    }
}
