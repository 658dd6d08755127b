/*
 * Renders one row of a lazy list of MethodItem entries as a Compose item lambda that takes the
 * list scope and the row index. It reports source information and skips recomposition when the
 * change flags mark both inputs as unchanged. Otherwise it draws the row through
 * MethodItemViews.ItemRow, inside trace events when tracing is on, and highlights the row whose
 * code matches the DataViewModel selection.
 */
package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class MethodItemComposable(
    val items: List<MethodItem>,
    val selectionState: DataViewModel
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Each output code point is the input's decoded value plus a mask: the ShortTable entry at
        // position length mod table size, xor twice infoKey plus length times infoStep.
        val infoKey = (SeedProviderH.seed() xor 0x17c2).toShort().toInt()
        val infoStep = (SeedProviderH.seed() xor 0x45d5).toShort().toInt()
        val infoChars = IntArray("".length)
        val infoIterator = CodePointIterator("")
        var infoLength = 0
        while (infoIterator.hasNext()) {
            val codePoint = infoIterator.next()
            val codec = CharCodec.of(codePoint)
            val decoded = codec.decode(codePoint)
            val mask = ShortTable.values[infoLength % ShortTable.values.size].toInt() xor
                (infoKey + infoKey + infoLength * infoStep)
            infoChars[infoLength] = codec.encode(mask + decoded)
            infoLength++
        }
        sourceInformation(composer, String(infoChars, 0, infoLength))

        var dirty = changed
        // Zero in bits 1–2 means the caller left the scope's status unknown, so the composer is
        // asked, with 4 marking changed and 2 unchanged. Bits 4–5 work the same way for the index,
        // using 32 and 16.
        if (changed and 6 == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if (changed and 48 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Skipping needs bits 1, 4 and 7 set and bit 0 clear. For example, scope unchanged (2)
        // plus index unchanged (16) plus 128 gives 146.
        if (dirty and 147 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceKey = (SeedProviderT.seed() xor 0xb87).inv().toShort().toInt()
                val traceChars = IntArray("".length)
                val traceIterator = CodePointIterator("")
                var traceLength = 0
                while (traceIterator.hasNext()) {
                    val codePoint = traceIterator.next()
                    val codec = CharCodec.of(codePoint)
                    traceChars[traceLength] = codec.encode(codec.decode(codePoint) - (traceKey xor traceLength))
                    traceLength++
                }
                traceEventStart(-632812321, dirty, -1, String(traceChars, 0, traceLength))
            }
            val trnstns = items[index]
            // animateItemPlacement is only reachable with LazyItemScope as receiver, hence the
            // with block.
            val modifier = with(scope) { Modifier.animateItemPlacement() }.fillMaxWidth()
            MethodItemViews.ItemRow(
                modifier,
                trnstns.name ?: "",
                trnstns.selected,
                selectionState.selectedCode() == trnstns.code,
                MethodClickAction(selectionState, trnstns),
                composer,
                0,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
