/*
 * Renders one row of a lazy list for the view model's selected point item. It reads the current
 * amount and selected item from the view model. It builds a label from the item's maximum input
 * amount written in words, followed by a suffix decoded at runtime. Then it passes these, the swap
 * ratio and two image URLs to PointsItemRow. getSelectedItem is read several times within one
 * composition, and nothing here caches it.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PointCardItemContent(
        private val viewModel: PointCardViewModel
    ) {

    @Composable
    fun renderItem(scope: LazyItemScope) {
        val modifier = Modifier.padding(top = 30.dp).fillMaxWidth()
        val amount = viewModel.getAmount()
        val addCommas = AmountFormatter.formatter

        val selectedItem = viewModel.getSelectedItem()

        // With no item selected, the maximum falls back to 0, so the label still renders.
        val inputMaxAmount = selectedItem?.inputMaxAmount ?: 0
        // the suffix text is kept encoded and decoded at runtime
        val amountLabel = StringConcat.concat(addCommas.toAmountWords(inputMaxAmount), run {
            // The suffix loop lowers each code point by (seed + index) plus offset, so the shift
            // grows by one per position.
            val seed = (PrimarySeed.get() xor 0xffffb396.toInt()).toShort().toInt()
            val offset = (PrimarySeed.get() xor 0xffffb818.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (seed + index) - offset)
                index++
            }
            String(codes, 0, index)
        })
        // Defaults to a ratio of 1.0 when no item is selected or the item has no ratio.
        val getPointRatio = viewModel.getSelectedItem()?.pointSwapUnitRatioInfo ?: 1.0

        val welfareItem = viewModel.getSelectedItem()

        // This URL and paycoPointBiImageUrl stay null when nothing is selected, and both reach the
        // row as null.
        val welfarePointBiImageUrl = welfareItem?.welfarePointBiImageUrl

        val paycoItem = viewModel.getSelectedItem()

        CollapsibleListComponents.PointsItemRow(
                modifier,
                amount,
                getPointRatio,
                amountLabel,
                welfarePointBiImageUrl,
                paycoItem?.paycoPointBiImageUrl)
    }
}
