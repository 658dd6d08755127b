/*
 * Builds the wallet main section with a fixed layout, a fixed COMPACT_SHOW_SHEET state and a fixed
 * action handler. It derives four display strings at runtime from seeded decoders and passes them
 * all to WalletSectionComposables.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.milevo.payapp.menu.payment.mywallet.main.MyWalletMainUiState

@Composable
internal fun MyWalletMainContent(): Unit {
    val modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(20.dp)
    val uiState: MyWalletMainUiState = MyWalletMainUiState.COMPACT_SHOW_SHEET
    val onAction: (String, String, WalletActionItem) -> Unit = TicketActionHandler
    // The seed is XORed, then cut to 16 bits with sign extension, so titleSeed always lies in
    // -32768..32767.
    val titleSeed = (OffsetSeed.value() xor 28128).toShort().toInt()
    // The buffer is sized to the source length and takes one slot per code read. titleLength
    // counts the filled slots and bounds the String built below.
    val titleCodes = IntArray("".length)
    val titleReader = CodeReader("")
    var titleLength = 0
    // Decodes the text character by character with the shared key table.
    while (titleReader.hasNext()) {
        val code = titleReader.next()
        val codec = CharCodec.of(code)
        // The key cycles through KeyTable by position modulo its size. With four entries, position
        // 5 uses entry 1.
        val key = KeyTable.values[titleLength % KeyTable.values.size].toInt()
        // The offset (2*seed + position) XOR key is added in decoded space, then re-encoded by the
        // same codec.
        titleCodes[titleLength] = codec.encode(codec.decode(code) + ((titleSeed + titleSeed + titleLength) xor key))
        titleLength++
    }
    val titleText: String = String(titleCodes, 0, titleLength)
    val descriptionSeed = MaskSeed.value()
    val descriptionText: String = SingleKeyDecoder.decode(
        "",
        (descriptionSeed xor 0x6a68).inv().toShort()
    )
    val actionSeed = MaskSeed.value()
    val actionText: String = MaskedDecoder.decode(
        "",
        (actionSeed xor -0x2ef3).toShort()
    )
    val subtitleText: String = ShiftedDecoder.decode(
        "",
        (ShiftSeed.value() xor 0x5d20).toShort()
    )
    WalletSectionComposables(
        modifier,
        uiState,
        true,
        titleText,
        descriptionText,
        actionText,
        true,
        subtitleText,
        null,
        null,
        null,
        onAction
    )
}
