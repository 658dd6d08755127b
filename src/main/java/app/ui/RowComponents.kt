/*
 * Lays out a row with secondary content at the start and action content at the end, spaced 8 dp
 * apart, plus two previews. LabeledActionRow passes its labels, enabled flags and callbacks into
 * the two slots of TwoSlotRow, which places them inside a Row. One preview builds its labels at
 * run time from cached seeds, and the other passes stored lambdas straight to TwoSlotRow.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
fun previewTextButtonRow() {
    val label = StringDecoderR.decodeText("", (SeedProviderK.getCachedInt() xor 0x164B).toShort())
    // Narrowing to Short and back to Int sign-extends the low 16 bits, so key lies between -32768
    // and 32767.
    val key = (SeedProviderQ.getCachedInt() xor 0xffff8ecf.toInt()).toShort().toInt()
    // The array is sized by char length, which is at least the code point count, so it cannot
    // overflow.
    val codes = IntArray("".length)
    val iterator = CodePointIterator("")
    var index = 0
    // Each code point is shifted by three times the key plus its position
    while (iterator.hasNext()) {
        val codePoint = iterator.next()
        val codec = CharCodec.forChar(codePoint)
        codes[index] = codec.encode(key + key + key + index + codec.decode(codePoint))
        index++
    }
    // Only the first index slots are filled, so String(codes, 0, index) skips unused slots.
    LabeledActionRow(
        modifier = Modifier.fillMaxWidth(),
        label = label,
        secondaryLabel = String(codes, 0, index),
        onClick = {},
        secondaryOnClick = {}
    )
}

@Composable
fun LabeledActionRow(
    modifier: Modifier,
    label: String,
    secondaryLabel: String,
    buttonEnabled: Boolean = true,
    secondaryButtonEnabled: Boolean = true,
    onClick: () -> Unit = {},
    secondaryOnClick: () -> Unit = {}
) {
    // The secondary label goes in the start slot and the primary label in the end slot.
    TwoSlotRow(
        modifier = modifier,
        startContent = {
            RowButtonContent(
                text = secondaryLabel,
                buttonEnabled = secondaryButtonEnabled,
                secondaryOnClick = secondaryOnClick
            )
        },
        endContent = {
            ActionButtonContent(
                label = label,
                enabled = buttonEnabled,
                onClick = onClick
            )
        }
    )
}

@Composable
fun TwoSlotRow(
    modifier: Modifier,
    startContent: @Composable RowScope.() -> Unit,
    endContent: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Calling startContent first places it left of endContent.
        startContent()
        endContent()
    }
}

@Preview
@Composable
fun previewTwoSlotRow() {
    TwoSlotRow(
        modifier = Modifier.fillMaxWidth(),
        startContent = RowContentLambdas.rowStartContent,
        endContent = RowContentLambdas.rowEndContent
    )
}
