/*
 * Builds a meal ticket card in Compose. At composition time, each text field comes from a decoder
 * that is keyed with a 16-bit value derived from a seed. The results fill a MealTicketInfo, which
 * MealTicketScreens.showTicketOptions renders. The shared MutableState<Boolean> sets the
 * options-menu flag and is also handed to the options click and dismiss handlers. Every
 * recomposition repeats the decoding.
 */
package ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

import app.ui.CharCodec
import app.ui.CodePointReader
import app.ui.KeyTable
import app.ui.SeedProvider
import app.ui.SeedProvider2
import app.ui.SeedProvider3
import app.ui.SeedProviderH
import app.ui.SeedProviderQ
import app.ui.StringDecoderB
import app.ui.StringDecoderJ
import app.ui.StringDecoderL
import app.ui.StringDecoderN
import app.ui.StringDecoderR
class PasswordStateHolderLambda(
    val state: MutableState<Boolean>
) {

    @Composable
    fun Content() {
        // 브랜드명 복호화: 코드 포인트마다 키 테이블 값과 시드 기반 키를 섞어 되돌림
        val brandSeed = SeedProvider.seed().toInt()
        // The result is the bitwise complement of seed XOR 0x7eb5, cut to 16 bits by toShort and
        // sign-extended back by toInt.
        val brandKey = (((-32438).inv() and brandSeed) or (brandSeed.inv() and 0x7eb5.inv())).toShort().toInt()
        // There is one slot per UTF-16 unit of the source, and code points never outnumber those
        // units, so brandIndex stays in range.
        val brandCodes = IntArray("".length)
        val brandReader = CodePointReader("")
        var brandIndex = 0
        while (brandReader.hasNext()) {
            val codePoint = brandReader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val decoded = codec.decode(codePoint)
            val tableKey = KeyTable.keys[brandIndex % KeyTable.keys.size].toInt()
            // doubledKey is brandKey + brandKey, and mixedKey is doubledKey + brandIndex; for
            // example, 6 and 2 give (6 and 2) + (6 or 2) = 2 + 6 = 8.
            val doubledKey = (brandKey and brandKey) + (brandKey or brandKey)
            val mixedKey = (doubledKey and brandIndex) + (doubledKey or brandIndex)
            // The and/or pair equals tableKey XOR mixedKey, which is added to the decoded value
            // before the same codec re-encodes it.
            brandCodes[brandIndex] = codec.encode(((tableKey or mixedKey) and (tableKey.inv() or mixedKey.inv())) + decoded)
            // This adds 1: for 2, (2 and 1) + (2 or 1) = 0 + 3 = 3.
            brandIndex = (brandIndex and 1) + (brandIndex or 1)
        }
        // Only the first brandIndex slots hold decoded code points.
        val brand = String(brandCodes, 0, brandIndex)
        // 잔액 복호화 (SeedProviderQ 기반)
        val balance = StringDecoderB.decodeString("", (SeedProviderQ.seed().toInt() xor 0xffffbc8f.toInt()).toShort())
        // StringDecoderR: SeedProvider
        val expiryDateSeed = SeedProvider.seed().toInt()
        val expiryDate = StringDecoderR.decodeText("", (((-22529).inv() and expiryDateSeed) or (expiryDateSeed.inv() and 0x5800.inv())).toShort())
        // StringDecoderL: SeedProviderH
        val expiryTimeSeed = SeedProviderH.seed().toInt()
        // The key is seed XOR 0x2a41, truncated to a Short.
        val expiryTime = StringDecoderL.decodeWithShift("", ((expiryTimeSeed or 0x2a41) and (expiryTimeSeed.inv() or 10817.inv())).toShort())
        // 잔액 출처 (StringDecoderN 복호화)
        val balanceSourceSeed = SeedProvider3.seed().toInt()
        // The first key is seed XOR 0x3650, and the second comes from a separate seed() call.
        val balanceSource = StringDecoderN.decodeWithOffset("", ((13904.inv() and balanceSourceSeed) or (balanceSourceSeed.inv() and 0x3650)).toShort(), (SeedProvider3.seed().toInt() xor 0x70f9).toShort())
        // 암호/거래번호 (StringDecoderJ 복호화)
        val passwordSeed = SeedProvider2.seed().toInt()
        // As with brandKey, the first key is the complement of seed XOR 0x7598, truncated to a
        // Short.
        val passwordAndTransaction = StringDecoderJ.decodeWithKeyA("", (((-30105).inv() and passwordSeed) or (passwordSeed.inv() and 0x7598.inv())).toShort(), (SeedProvider2.seed().toInt() xor 0xffffb428.toInt()).toShort())

        // MealTicketInfo 생성
        val activeMealTicket = MealTicketInfo(
            brand = brand,
            balance = balance,
            expiryDate = expiryDate,
            expiryTime = expiryTime,
            balanceSource = balanceSource,
            maxMic = 12,
            passwordAndTransaction = passwordAndTransaction
        )

        // 옵션 메뉴 표시 여부
        val showOptionsMenu = state.value

        val onTicketClick = TicketClickHandler.instance

        // remember keeps each handler across recompositions, and both handlers receive the same
        // state that supplies showOptionsMenu.
        val onOptionsClick = remember { OptionsClickHandler(state) }

        val onOptionsDismiss = remember { OptionsDismissHandler(state) }

        MealTicketScreens.showTicketOptions(
            modifier = Modifier.padding(20.dp).fillMaxWidth(),
            mealTicket = activeMealTicket,
            showOptionsMenu = showOptionsMenu,
            onTicketClick = onTicketClick,
            onOptionsClick = onOptionsClick,
            onOptionsDismiss = onOptionsDismiss
        )
    }
}
