/*
 * Draws the point-charge bottom sheet body by switching on the view model's sheet state. GUIDE
 * shows the charge and refund guide lists. CONFIRM shows a charge summary whose method line joins
 * a resource string, the masked phone number and decoded text. Any other state draws nothing.
 * Content is an extension on ColumnScope, so it can only be called inside a Column.
 */
package app.ui

import android.content.res.Configuration
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.point.charge.mobile.PointChargeMobileSheetState

class PointChargeSheetContent2(private val viewModel: PointChargeViewModel, private val configuration: Configuration) {
    @Composable
    fun ColumnScope.Content() {
        when (viewModel.sheetState()) {
            PointChargeMobileSheetState.GUIDE -> {
                // The list height is capped at 60% of the screen, so a screenHeightDp of 800
                // allows at most 480dp. Both guide lists arrive as null when refundGuides()
                // returns null.
                ItemList(
                    Modifier.padding(start = 18.dp, top = 4.dp, end = 18.dp).fillMaxWidth()
                        .heightIn(
                            max = (configuration.screenHeightDp * 0.6).toFloat().dp
                        ),
                    viewModel.refundGuides()?.chargeGuides,
                    viewModel.refundGuides()?.refundGuides
                )
            }

            PointChargeMobileSheetState.CONFIRM -> {
                // The confirmation is skipped entirely while no charge record exists.
                viewModel.chargeRecord()?.let { data ->
                    ChargeConfirmContent(
                        modifier = Modifier.padding(start = 24.dp, top = 4.dp, end = 24.dp).fillMaxWidth(),
                        chargeMethodName = stringResource(ResourceIds.string.charge_mobile_method) + viewModel.chargeRequest()?.maskedPhoneNum?.let {
                            // The masked number sits between two decoded fragments, each built
                            // from two keys derived from its seed.
                            DualKeyDecoder.decode("\t", (KeySeed.value() xor 0x12b9).toShort(), (KeySeed.value() xor 0x445a).toShort()) + it +
                                SplitKeyDecoder.decode("", (MaskSeed.value() xor -21403).toShort(), (MaskSeed.value() xor -9512).toShort())
                        } + trailingText(), chargePointAmt = data.chargePointAmt, feeAmt = data.feeAmt, chargeAmt = data.chargeAmt
                    )
                }
            }

            else -> {}
        }
    }

    // Decodes the embedded trailing text code point by code point.
    private fun trailingText(): String {
        // Each code point is shifted by a mask entry XOR (2 × first + index × step), so the shift
        // changes at every position.
        val first = (KeySeed.value() xor 0x470c).toShort()
        val step = (KeySeed.value() xor 0x59da).toShort()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = GlyphCodec.of(point)
            // The index wraps modulo the table size, so the position equal to that size reuses the
            // first entry.
            val mask = MaskTable.VALUES[index % MaskTable.VALUES.size]
            decoded[index] = codec.fromCode((mask.toInt() xor (first + first + index * step)) + codec.toCode(point))
            index++
        }
        return String(decoded, 0, index)
    }
}
