/*
 * Composable content lambda that shows the remaining welfare point limit as two values through
 * LabelledValue. It reads welfarePointInfo from the activity's view model twice, once for the
 * amount text and once for the count text, and substitutes a text derived from a literal when the
 * info or that field is null.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.milevo.payapp.menu.welfarepoint.transfer.WelfarePointTransferActivity
import kotlin.jvm.functions.Function3

class WelfarePointTransferScreen(
    private val activity: WelfarePointTransferActivity
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, i: Int) {
        // Nothing changed and the composer allows skipping this group
        if ((i and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            var chaos = WelfarePointTransferActivity.viewModelFor(this.activity).welfarePointInfo()
            val labels = chaos?.remainLimitAmountText ?: run {
                val first = (MaskSeed.value() xor 0x6965).toShort()
                val second = (MaskSeed.value() xor 0x6991).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    codes[index] = mapper.fromValue(first + index + mapper.toValue(codePoint) - second)
                    index++
                }
                String(codes, 0, index)
            }
            val values = WelfarePointTransferActivity.viewModelFor(this.activity).welfarePointInfo()?.remainLimitCountText
                ?: run {
                    // Each code point is mapped to a value, lowered by shift plus its position,
                    // and mapped back; e.g. the third character drops by shift + 2.
                    val shift = (ShiftSeed.value() xor 0x7f2b).toShort()
                    val codes = IntArray("RCSES".length)
                    val reader = CodePointReader("RCSES")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CharMapper.forCodePoint(codePoint)
                        codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (shift + index))
                        index++
                    }
                    String(codes, 0, index)
                }
            LabelledValue(labels, values, composer, 0)
        }
    }
}
