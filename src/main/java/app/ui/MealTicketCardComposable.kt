/*
 * Builds the meal ticket card summary. It pads and widens a modifier, derives five text values for
 * a MealTicketInfo, and passes them with three preview callbacks to
 * MealTicketSummary.showTicketSummary. Three of those values come from loops that each form a key
 * by XOR of a key source value with a constant, then shift every character's code using that key
 * and the character's position. Trace start and end calls wrap the work only while tracing is
 * active.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo
import kotlin.jvm.internal.Lambda

/**
 * 식권 카드 요약 화면을 그리는 컴포저블 람다.
 */
object MealTicketCardComposable : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Returns early without drawing when the composer allows skipping and the changed flags
        // match, so the earlier output stays in place.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace label and its two key reads are built only while tracing is on.
        if (isTraceInProgress()) {
            val traceKeyA = KeySeed.value()
            val traceKeyB = KeySeed.value()
            traceEventStart(
                562393609, changed, -1,
                PairKeyDecoder.decode("", (traceKeyA xor -28794).toShort(), (traceKeyB xor -8611).toShort())
            )
        }
        // Padding comes before fillMaxWidth, so the card fills the width left inside a 20 dp inset
        // on every side.
        val modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth()

        val companyName = TextDecoder.decode("", (KeySeed.value() xor -3069).toShort())
        val restaurantName = LabelDecoder.decode("", (KeyMask.value() xor 32210).toShort())

        // 문자열 복호화: 코드값 - (키 * 2 + 위치)
        val agencyKey = (KeyMask.value() xor 28465).toShort()
        // The buffer is sized to the source text, and agencyLength counts the filled slots, so the
        // String built below uses only those slots.
        val agencyCodes = IntArray("".length)
        val agencyCursor = CharCursor("")
        var agencyLength = 0
        while (agencyCursor.hasNext()) {
            val ch = agencyCursor.next()
            val codec = CharCodec.of(ch)
            // Each character goes through its CharCodec to a numeric code and back. For example,
            // with key 3 the character at index 1 has its code lowered by 3 + 3 + 1 = 7.
            agencyCodes[agencyLength] = codec.fromCode(codec.toCode(ch) - (agencyKey + agencyKey + agencyLength))
            agencyLength++
        }
        val ticketIssuingAgencyCode = String(agencyCodes, 0, agencyLength)

        // 문자열 복호화: 코드값 + 키 + 위치
        val tickerKey = (KeyOffset.value() xor 22915).toShort()
        val tickerCodes = IntArray("".length)
        val tickerCursor = CharCursor("")
        var tickerLength = 0
        while (tickerCursor.hasNext()) {
            val ch = tickerCursor.next()
            val codec = CharCodec.of(ch)
            // Adds instead of subtracts. For example, with key 3 the character at index 2 has its
            // code raised by 3 + 2 = 5.
            tickerCodes[tickerLength] = codec.fromCode(tickerKey + tickerLength + codec.toCode(ch))
            tickerLength++
        }
        val ticker = String(tickerCodes, 0, tickerLength)

        // 문자열 복호화: 코드값 + 키 * 3 + 위치
        val skinKey = (KeySeed.value() xor -227).toShort()
        val skinCodes = IntArray("".length)
        val skinCursor = CharCursor("")
        var skinLength = 0
        while (skinCursor.hasNext()) {
            val ch = skinCursor.next()
            val codec = CharCodec.of(ch)
            // For example, with key 3 the character at index 1 has its code raised by 9 + 1 = 10.
            skinCodes[skinLength] = codec.fromCode(skinKey * 3 + skinLength + codec.toCode(ch))
            skinLength++
        }
        val skinUrl = String(skinCodes, 0, skinLength)

        // ticketKind is fixed at 12, and the composer is passed through so the summary draws
        // within this composition.
        MealTicketSummary.showTicketSummary(
            modifier,
            MealTicketInfo(
                companyName            = companyName,
                restaurantName         = restaurantName,
                ticketIssuingAgencyCode= ticketIssuingAgencyCode,
                ticker                 = ticker,
                skinUrl                = skinUrl,
                ticketKind             = 12,
            ),
            PreviewTicketCallback,
            PreviewInfoCallback,
            PreviewEventCallback,
            composer,
            28038,
        )
        // Closes the trace section opened above when tracing is active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
