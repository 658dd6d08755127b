/*
 * Builds a meal ticket info model of four strings and renders it through MealTicketContent,
 * together with the MealTicketInfoConsumer and MealTicketInfoValidator objects. The two
 * composables differ only in how the strings are produced. invoke hands each source string and one
 * or two Short keys to helper objects. renderContent restores three strings with inline code point
 * loops and gets one from a helper. Every key is a seed value XORed with a constant and cut to a
 * Short, so the result depends on what the seed objects return at call time. Nothing is cached, so
 * each recomposition recomputes all four strings.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoContent {
    /**
     * Each string comes from a different helper, and only usageHistoryWithRedeem takes a single
     * key.
     */
    @Composable
    fun invoke() {
        // Padding is applied before fillMaxWidth, so the 20dp margin lies outside the area that
        // fills the width.
        MealTicketContent(
            modifier = Modifier.padding(20.dp).fillMaxWidth(),
            mealTicketInfo = MealTicketInfo(
                ticketStateDisplayText = StringDecoder.decodeAlternate(
                    "",
                    (LabelSeed.seed() xor 0xffffd988.toInt()).toShort(),
                    (LabelSeed.seed() xor 0xffff966a.toInt()).toShort()
                ),
                ticketStateColorInfo = StringUnmasker.unmask(
                    "",
                    (LabelSeed.seed() xor 0xffffe208.toInt()).toShort(),
                    (LabelSeed.seed() xor 0xfffffa95.toInt()).toShort()
                ),
                goalTicketCount = StringDescrambler.descramble(
                    "",
                    (TraceSeed.seed() xor 0xffffb00d.toInt()).toShort(),
                    (TraceSeed.seed() xor 0xffffa43f.toInt()).toShort()
                ),
                usageHistoryWithRedeem = StringRestorer.restore(
                    "",
                    (HistorySeed.seed() xor 0x62b1).toShort()
                )
            ),
            mealTicketInfoConsumer = MealTicketInfoConsumer,
            mealTicketInfoValidator = MealTicketInfoValidator
        )
    }
    /**
     * 식권 정보 화면을 고정된 예시 값으로 표시하는 Composable 입니다.
     */
    @Composable
    fun renderContent() {
        // 코드 포인트마다 키 테이블 값을 섞어 문자열을 복원
        val stateDisplayKey = (FieldSeed.seed() xor 0xffffb638.toInt()).toShort()
        // The array is sized by the UTF-16 length, which is at least the code point count, so
        // every code point has a slot. The length variable counts the slots actually filled, and
        // only those reach the String built after the loop.
        val stateDisplayCodes = IntArray("".length)
        val stateDisplayIterator = CodePointIterator("")
        var stateDisplayLength = 0
        while (stateDisplayIterator.hasNext()) {
            val codePoint = stateDisplayIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            val mask = KeyTable.table[stateDisplayLength % KeyTable.table.size]
            // Each value drops by (key + index) XOR the table entry, which is chosen cyclically by
            // index. With key 10, index 1 and entry 3, (11 xor 3) = 8 is subtracted.
            stateDisplayCodes[stateDisplayLength] =
                codec.fromValue(value - ((stateDisplayKey + stateDisplayLength) xor mask.toInt()))
            stateDisplayLength++
        }
        val ticketStateDisplayText = String(stateDisplayCodes, 0, stateDisplayLength)
        val ticketStateColorInfo = StringDecoder.decode(
            "",
            (FieldSeed.seed() xor 0xffffc802.toInt()).toShort(),
            (FieldSeed.seed() xor 0xffffbe1c.toInt()).toShort()
        )
        // 코드 포인트마다 위치만큼 더한 키를 빼서 문자열을 복원
        val goalKey = (LabelSeed.seed() xor 0xffffc66d.toInt()).toShort()
        val goalCodes = IntArray("".length)
        val goalIterator = CodePointIterator("")
        var goalLength = 0
        while (goalIterator.hasNext()) {
            val codePoint = goalIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // With key 5, the code point at index 2 is reduced by 7.
            goalCodes[goalLength] = codec.fromValue(value - (goalKey + goalLength))
            goalLength++
        }
        val goalTicketCount = String(goalCodes, 0, goalLength)
        // 코드 포인트마다 키의 세 배와 위치를 더한 값을 빼서 문자열을 복원
        val historyKey = (ColorSeed.seed() xor 0x416b).toShort()
        val historyCodes = IntArray("".length)
        val historyIterator = CodePointIterator("")
        var historyLength = 0
        while (historyIterator.hasNext()) {
            val codePoint = historyIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // With key 4, the code point at index 1 loses 4 + 4 + 4 + 1 = 13.
            historyCodes[historyLength] = codec.fromValue(value - (historyKey + historyKey + historyKey + historyLength))
            historyLength++
        }
        val usageHistoryWithRedeem = String(historyCodes, 0, historyLength)
        MealTicketContent(
            modifier = Modifier.padding(20.dp).fillMaxWidth(),
            mealTicketInfo = MealTicketInfo(
                ticketStateDisplayText = ticketStateDisplayText,
                ticketStateColorInfo = ticketStateColorInfo,
                goalTicketCount = goalTicketCount,
                usageHistoryWithRedeem = usageHistoryWithRedeem
            ),
            mealTicketInfoConsumer = MealTicketInfoConsumer,
            mealTicketInfoValidator = MealTicketInfoValidator
        )
    }
}
