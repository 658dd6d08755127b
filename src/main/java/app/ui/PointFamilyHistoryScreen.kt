/*
 * Composable lambda that emits a Column holding two PointFamilyHistoryItem.historyItem rows: a
 * PRIMARY row flagged true and a SECONDARY row flagged false. Each row has 20dp padding and fills
 * the width. Compose calls invoke with a Composer and change bits, and handleCall then either
 * skips or builds the column node by hand. Every row text and source-information marker is built
 * at run time by shifting code points with seed-derived keys. The marker starts and ends, and the
 * node start and end, must stay balanced and nested so that the composer's group stack remains
 * consistent.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp

import com.ixdatro.payco.point.family.history.model.PointFamilyHistoryTradeType

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class PointFamilyHistoryScreen : Lambda<Any?>(2), Function2<Composer, Int, Any?> {

    // Picks the body by the selector; any other selector yields null.
    private fun handleCall(selector: Int, vararg args: Any?): Any? {
        // The selector is taken modulo a DispatchSeed-derived value, so the body runs only when
        // that remainder matches.
        return when (selector % (0x586c8949 xor DispatchSeed.seedInt())) {
            6664 -> {
                // The arguments arrive positionally from invoke: the Composer first, then the
                // change bits as a Number.
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                // The mask keeps bits 0, 1 and 3 of the change flags. For example, changed=2 gives
                // 2, so the body skips when the composer is skipping. changed=3 gives 3, which
                // forces recomposition.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Tracing work, including building the label, happens only while a trace is
                    // running. It must pair with traceEventEnd further down.
                    if (ComposerKt.isTraceInProgress()) {
                        val traceKey = (RandomGenerator.getSeedInt() xor -24727).toShort()
                        val traceCodes = IntArray("".length)
                        val traceReader = CodePointReader("")
                        var traceLength = 0
                        // Each code point is shifted down by the key plus its index. The array is
                        // sized by the source's char count and each code point uses at least one
                        // char, so traceLength never exceeds it. Only the filled prefix becomes
                        // the label.
                        while (traceReader.hasNext()) {
                            val codePoint = traceReader.next()
                            val mapper = CharMapper.of(codePoint)
                            traceCodes[traceLength] = mapper.fromValue(mapper.toValue(codePoint) - (traceKey + traceLength))
                            traceLength++
                        }
                        ComposerKt.traceEventStart(-188737008, changed, -1, String(traceCodes, 0, traceLength))
                    }

                    val columnKey = (SecureSeed.randomInt() xor 23570).toShort()
                    val columnCodes = IntArray("".length)
                    val columnReader = CodePointReader("")
                    var columnLength = 0
                    while (columnReader.hasNext()) {
                        val codePoint = columnReader.next()
                        val mapper = CharMapper.of(codePoint)
                        // Here the shift is three times the key plus the index, subtracted.
                        columnCodes[columnLength] = mapper.fromValue(mapper.toValue(codePoint) - (3 * columnKey + columnLength))
                        columnLength++
                    }
                    // Opens the outermost marker; the last sourceInformationMarkerEnd closes it.
                    ComposerKt.sourceInformationMarkerStart(composer, -483455358, String(columnCodes, 0, columnLength))
                    val modifier: Modifier = Modifier
                    // Children stack from the top and align to the start edge. The policy is
                    // installed on the node through the updater.
                    val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top, Alignment.Start, composer, 0
                    )

                    val layoutKey = (SeedProviderT.getSeedValue() xor -12582).toShort()
                    val layoutCodes = IntArray("".length)
                    val layoutReader = CodePointReader("")
                    var layoutLength = 0
                    while (layoutReader.hasNext()) {
                        val codePoint = layoutReader.next()
                        val mapper = CharMapper.of(codePoint)
                        // This label adds twice the key plus the index instead of subtracting.
                        layoutCodes[layoutLength] = mapper.fromValue(2 * layoutKey + layoutLength + mapper.toValue(codePoint))
                        layoutLength++
                    }
                    ComposerKt.sourceInformationMarkerStart(composer, -1323940314, String(layoutCodes, 0, layoutLength))

                    // The key hash, composition locals and materialized modifier are read from the
                    // composer before the node is started, then written onto the node by the
                    // updater.
                    val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materializeModifier = ComposedModifierKt.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor

                    val nodeKey = (PcgRandom.seedInt() xor -9119).toShort()
                    val nodeKey2 = (PcgRandom.seedInt() xor -21468).toShort()
                    // This third marker's text comes from ApkCertLoader using two seed-derived
                    // keys.
                    ComposerKt.sourceInformationMarkerStart(
                        composer, -692256719,
                        ApkCertLoader.decodeStringWithKey("", nodeKey, nodeKey2)
                    )

                    // invalidApplier is called before any node is started when the composer's
                    // applier is not an Applier.
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }

                    // On first composition a new UI node is created from the constructor; on
                    // recomposition the existing node is reused. Either way, endNode must close
                    // it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }

                    // The updater writes the measure policy, locals and modifier onto the current
                    // node.
                    val updater = Updater.constructor_impl(composer)
                    Updater.set_impl_2(updater, policy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl_2(
                        updater, currentCompositionLocalMap,
                        ComposeUiNode.SetResolvedCompositionLocals
                    )

                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insertion or when it changed. For example, a
                    // remembered hash of 42 and a current hash of 42 on recomposition skips the
                    // write.
                    if (updater.inserting || updater.rememberedValue() != currentCompositeKeyHash) {
                        updater.updateRememberedValue(currentCompositeKeyHash)
                        updater.apply(currentCompositeKeyHash, setCompositeKeyHash)
                    }

                    Updater.set_impl_2(updater, materializeModifier, ComposeUiNode.SetModifier)

                    // Both the key plus the index and a separate offset are subtracted from each
                    // code point.
                    val contentKey = (RandomGenerator.getSeedInt() xor -31803).toShort()
                    val contentOffset = (RandomGenerator.getSeedInt() xor -15087).toShort()
                    val contentCodes = IntArray("".length)
                    val contentReader = CodePointReader("")
                    var contentLength = 0
                    while (contentReader.hasNext()) {
                        val codePoint = contentReader.next()
                        val mapper = CharMapper.of(codePoint)
                        contentCodes[contentLength] = mapper.fromValue(mapper.toValue(codePoint) - (contentKey + contentLength) - contentOffset)
                        contentLength++
                    }
                    ComposerKt.sourceInformationMarkerStart(composer, -384862393, String(contentCodes, 0, contentLength))
                    val scope: ColumnScope = ColumnScopeInstance
                    val baseModifier: Modifier = Modifier
                    val f = 20f
                    // Padding comes before fillMaxWidth, so the row fills the width left after
                    // 20dp on every side.
                    val firstModifier = baseModifier.padding(Dp(f)).fillMaxWidth()
                    val firstType = PointFamilyHistoryTradeType.PRIMARY

                    val firstHeadlineKey = (RandomGenerator.getSeedInt() xor -15676).toShort()
                    val firstHeadlineCodes = IntArray("".length)
                    val firstHeadlineReader = CodePointReader("")
                    var firstHeadlineLength = 0
                    // The headline key is XORed with the index, and the result is added to each
                    // code point.
                    while (firstHeadlineReader.hasNext()) {
                        val codePoint = firstHeadlineReader.next()
                        val mapper = CharMapper.of(codePoint)
                        firstHeadlineCodes[firstHeadlineLength] =
                            mapper.fromValue((firstHeadlineKey.toInt() xor firstHeadlineLength) + mapper.toValue(codePoint))
                        firstHeadlineLength++
                    }
                    val firstHeadline = String(firstHeadlineCodes, 0, firstHeadlineLength)
                    // The subline and detail come from PayloadCodec and ApkCertLoader, each with
                    // one seed-derived key.
                    val firstSubline = PayloadCodec.decodeStringWithKey(
                        "", (SeedProviderT.getSeedValue() xor -22503).toShort()
                    )
                    val firstDetail = ApkCertLoader.decodeString(
                        "", (SeedGenerator.getCachedInt() xor 7191).toShort()
                    )

                    val firstTypeKey = (SeedProviderT.getSeedValue() xor -16390).toShort()
                    val firstTypeCodes = IntArray("".length)
                    val firstTypeReader = CodePointReader("")
                    var firstTypeLength = 0
                    // The type label adds the key plus the index.
                    while (firstTypeReader.hasNext()) {
                        val codePoint = firstTypeReader.next()
                        val mapper = CharMapper.of(codePoint)
                        firstTypeCodes[firstTypeLength] = mapper.fromValue(firstTypeKey + firstTypeLength + mapper.toValue(codePoint))
                        firstTypeLength++
                    }
                    val firstTypeLabel = String(firstTypeCodes, 0, firstTypeLength)

                    val firstFlagKey = (SeedProviderT.getSeedValue() xor -11700).toShort()
                    val firstFlagCodes = IntArray("".length)
                    val firstFlagReader = CodePointReader("")
                    var firstFlagLength = 0
                    // The flag text adds three times the key plus the index.
                    while (firstFlagReader.hasNext()) {
                        val codePoint = firstFlagReader.next()
                        val mapper = CharMapper.of(codePoint)
                        firstFlagCodes[firstFlagLength] = mapper.fromValue(3 * firstFlagKey + firstFlagLength + mapper.toValue(codePoint))
                        firstFlagLength++
                    }
                    // This is the PRIMARY row with the boolean true. The composer and the two
                    // trailing ints pass straight to historyItem.
                    PointFamilyHistoryItem.historyItem(
                        firstModifier, firstHeadline, firstSubline, firstDetail, firstType, firstTypeLabel, true,
                        String(firstFlagCodes, 0, firstFlagLength), composer, 14380470, 0
                    )

                    // The second row rebuilds the same 20dp, full-width modifier from a fresh
                    // Modifier.
                    val secondModifier = Modifier.padding(Dp(f)).fillMaxWidth()
                    val secondType = PointFamilyHistoryTradeType.SECONDARY

                    val secondHeadlineKey = (DispatchSeed.seedInt() xor -3162).toShort()
                    val secondHeadlineOffset = (DispatchSeed.seedInt() xor -23475).toShort()
                    val secondHeadlineCodes = IntArray("".length)
                    val secondHeadlineReader = CodePointReader("")
                    var secondHeadlineLength = 0
                    // The key plus the index is subtracted and a second offset is added back.
                    while (secondHeadlineReader.hasNext()) {
                        val codePoint = secondHeadlineReader.next()
                        val mapper = CharMapper.of(codePoint)
                        secondHeadlineCodes[secondHeadlineLength] =
                            mapper.fromValue(mapper.toValue(codePoint) - (secondHeadlineKey + secondHeadlineLength) + secondHeadlineOffset)
                        secondHeadlineLength++
                    }
                    val secondHeadline = String(secondHeadlineCodes, 0, secondHeadlineLength)

                    val secondSublineOffset = (PcgRandom.seedInt() xor -4448).toShort()
                    val secondSublineStep = (PcgRandom.seedInt() xor -1670).toShort()
                    val secondSublineCodes = IntArray("".length)
                    val secondSublineReader = CodePointReader("")
                    var secondSublineLength = 0
                    // The index times the step is XORed with the offset, and the result is added
                    // to each code point.
                    while (secondSublineReader.hasNext()) {
                        val codePoint = secondSublineReader.next()
                        val mapper = CharMapper.of(codePoint)
                        secondSublineCodes[secondSublineLength] = mapper.fromValue(
                            ((secondSublineLength * secondSublineStep) xor secondSublineOffset.toInt()) + mapper.toValue(codePoint)
                        )
                        secondSublineLength++
                    }
                    val secondSubline = String(secondSublineCodes, 0, secondSublineLength)

                    val secondDetailBase = (SecureSeed.randomInt() xor 0x1bfe).toShort()
                    val secondDetailStep = (SecureSeed.randomInt() xor 0x5f9b).toShort()
                    val secondDetailCodes = IntArray("".length)
                    val secondDetailReader = CodePointReader("")
                    var secondDetailLength = 0
                    while (secondDetailReader.hasNext()) {
                        val codePoint = secondDetailReader.next()
                        val mapper = CharMapper.of(codePoint)
                        // KeyTable.keys is cycled by index, so it must be non-empty whenever a
                        // code point is read. For example, with four keys, index 5 uses keys[1].
                        // That key is XORed with index*step+base and subtracted.
                        val tableKey = KeyTable.keys[secondDetailLength % KeyTable.keys.size]
                        val mixed = secondDetailLength * secondDetailStep + secondDetailBase
                        secondDetailCodes[secondDetailLength] = mapper.fromValue(mapper.toValue(codePoint) - (tableKey.toInt() xor mixed))
                        secondDetailLength++
                    }
                    val secondDetail = String(secondDetailCodes, 0, secondDetailLength)

                    val secondTypeLabel = TextDecoder.decode(
                        "", (SeedGenerator.getCachedInt() xor 28390).toShort(),
                        (SeedGenerator.getCachedInt() xor 0x2e6a).toShort()
                    )
                    // This is the SECONDARY row with the boolean false; its flag text comes from
                    // LabelDecoder.
                    PointFamilyHistoryItem.historyItem(
                        secondModifier, secondHeadline, secondSubline, secondDetail, secondType, secondTypeLabel, false,
                        LabelDecoder.decode("", (SeedGenerator.getCachedInt() xor 30510).toShort()), composer,
                        12807606, 64
                    )

                    // Closes the content marker. endNode then closes the node, and the next three
                    // ends close the node, layout and column markers in reverse order of opening.
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    composer.endNode()
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    // Matches the traceEventStart, which is guarded the same way.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                // Both the skip path and the compose path return Unit.
                Unit
            }
            else -> null
        }
    }

    override operator fun invoke(p1: Composer, p2: Int): Any? {
        // Forwards the Composer and change bits with a fixed selector, so the body runs only if
        // that selector's remainder matches.
        return handleCall(382694, p1, p2)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return handleCall(selector, *args)
    }

    /**
     * One shared INSTANCE, so callers reuse the same lambda object.
     */
    companion object {
        @JvmField
        val INSTANCE = PointFamilyHistoryScreen()
    }
}
