/*
 * Renders the card section of the wallet main screen as a lazy list item. It pads and widens the
 * item, reads the card list from the view model's summary state, and wires three callbacks built
 * from the same view model. It then hands all of this to WalletInfoContent with the CARD type and
 * a title string built at run time. When a trace is running, trace start and end events bracket
 * the content. When the composer can skip this item, it jumps past the group instead.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.milevo.payapp.menu.payment.mywallet.main.MyWalletInfoType

class CardListComposable(
    private val viewModel: WalletMainViewModel
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Forwards straight to invoke with the same arguments, so both entry points render the same
     * content.
     */
    fun RenderItem(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        invoke(scope, composer, changed)
    }

    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Skipped during recomposition when the inputs did not change
        if ((changed and 81) != 16 || !composer.skipping) {
            // The trace start here is paired with the traceEventEnd call after WalletInfoContent,
            // and both run only while tracing is active.
            if (isTraceInProgress()) {
                val traceSeed = VY.lR()
                traceEventStart(
                    297393894,
                    changed,
                    -1,
                    uCQ.kR("", (((-17414).inv() and traceSeed) or (traceSeed.inv() and 0x4405.inv())).toShort())
                )
            }
            val modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 40.dp)
            val modifier2 = modifier.fillMaxWidth()
            val type = MyWalletInfoType.CARD
            val summaryState = viewModel.getSummaryState()
            // cardList is null whenever the summary state is null, and WalletInfoContent receives
            // that null as it is.
            val cardList = if (summaryState != null) summaryState.cardList else null
            val itemClick: Function1<MyWalletInfoType, Unit> = WalletInfoTypeLambda(viewModel)
            val viewAll: Function5<String, String, String, String, String, Unit> = WalletInfoTypeLambda0(viewModel)
            val registClick: Function3<String, String, String, Unit> = WalletInfoTypeLambda1(viewModel)
            val titleSeed = sJ.lR()
            // The key equals titleSeed xor 0x562f, cut to a Short. Each code point below is
            // shifted by twice the key plus its index.
            val titleKey = ((22063.inv() and titleSeed) or (titleSeed.inv() and 0x562f)).toShort()
            val titleCodes = IntArray("".length)
            val titleReader = CodePointIterator("")
            var titleLength = 0
            while (titleReader.hasNext()) {
                val codePoint = titleReader.next()
                val glyph = CharCodec.of(codePoint)
                titleCodes[titleLength] = glyph.fromCode(titleKey + titleKey + titleLength + glyph.toCode(codePoint))
                titleLength++
            }
            WalletInfoContent(
                modifier2,
                String(titleCodes, 0, titleLength),
                type,
                cardList,
                false,
                itemClick,
                viewAll,
                registClick,
                composer,
                4534,
                16
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipping, the composer jumps past this group and keeps the content it emitted
            // before.
            composer.skipToGroupEnd()
        }
    }
}
