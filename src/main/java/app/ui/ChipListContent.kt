/*
 * Composable lambda body that builds two HistoryItem entries from decoded label and value strings,
 * then emits a layout node with a background modifier and renders the items inside it at full
 * width. The layout is written directly against the Composer. Source markers are opened, then a
 * ComposeUiNode is created or reused. Its measure policy, composition locals, key hash and
 * modifier are set through an Updater, and renderItems then runs as the node's content. Markers
 * and the node are closed in reverse order of opening; changing that order unbalances the
 * composer's groups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode

object ChipListContent : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        extra: Int
    ) {
        // When extra masked with 11 equals 2 and the composer allows skipping, the whole group is
        // skipped and nothing is emitted.
        if ((extra and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace name is decoded only while a trace is active, so normal composition
                // pays nothing for it.
                traceEventStart(1390399003, extra, -1, OffsetDecoder.decode("", (MaskSeed.value() xor 0xffffbb8b.toInt()).toShort()))
            }
            val firstLabelSeed = SaltSeed.value()
            val firstLabelKey = ((3944.inv() and firstLabelSeed) or (firstLabelSeed.inv() and 0xf68)).toShort()
            val firstLabelOffsetSeed = SaltSeed.value()
            val firstLabelOffset = ((6333.inv() and firstLabelOffsetSeed) or (firstLabelOffsetSeed.inv() and 0x18bd)).toShort()
            val firstLabelChars = IntArray("".length)
            val firstLabelIterator = CodePointIterator("")
            var firstLabelIndex = 0
            while (firstLabelIterator.hasNext()) {
                val codePoint = firstLabelIterator.next()
                val codec = CharCodec.of(codePoint)
                val decodedChar = codec.decode(codePoint)
                // For code point c at index i the result is c + key + i - offset; at index 2 it is
                // c + key + 2 - offset.
                firstLabelChars[firstLabelIndex] = codec.encode(firstLabelKey + firstLabelIndex + decodedChar - firstLabelOffset)
                firstLabelIndex++
            }
            val firstLabel = String(firstLabelChars, 0, firstLabelIndex)
            val firstValue = ShiftDecoder.unmask("", (OffsetSeed.value() xor 0x1fb0).toShort())
            val firstItem = HistoryItem(
                label = firstLabel,
                value = firstValue,
            )
            val secondLabel = OffsetDecoder.unmask("", (KeySeed.value() xor 0x2173).toShort())
            val secondValue = TableDecoder.decode("", (SaltSeed.value() xor 0x5042).toShort())
            val secondItem = HistoryItem(
                label = secondLabel,
                value = secondValue,
            )
            // The list keeps the two items in this fixed order, and renderItems receives it as
            // built.
            val items =
                mutableListOf(
                    firstItem,
                    secondItem,
                )
            val modifier = Modifier.background(PdsColors.labelNormal)
            val boxSeed = KeySeed.value()
            val boxKey = ((28681.inv() and boxSeed) or (boxSeed.inv() and 0x7009)).toShort()
            val boxStepSeed = KeySeed.value()
            val boxStep = ((boxStepSeed or 0xa9f) and (boxStepSeed.inv() or 2719.inv())).toShort()
            val boxChars = IntArray("".length)
            val boxIterator = CodePointIterator("")
            var boxIndex = 0
            while (boxIterator.hasNext()) {
                val codePoint = boxIterator.next()
                val codec = CharCodec.of(codePoint)
                // Subtracts (index * boxStep) xor boxKey, so each position gets a different shift.
                // At index 0 the shift is just boxKey.
                boxChars[boxIndex] = codec.encode(codec.decode(codePoint) - ((boxIndex * boxStep) xor boxKey.toInt()))
                boxIndex++
            }
            // Box layout emitted by hand: measure policy, node creation and updater calls.
            sourceInformationMarkerStart(composer, 733328855, String(boxChars, 0, boxIndex))
            // Top-start alignment without propagating minimum constraints; a cached policy is
            // returned when one exists for these arguments.
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val layoutKey = (OffsetSeed.value() xor 0x1b2c).toShort()
            val layoutSeed = OffsetSeed.value()
            sourceInformationMarkerStart(
                composer,
                -1323940314,
                DualKeyDecoder.decode("", layoutKey, ((920.inv() and layoutSeed) or (layoutSeed.inv() and 0x398)).toShort()),
            )
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(modifier)
            val constructor = ComposeUiNode.Constructor
            val nodeSeed = KeySeed.value()
            sourceInformationMarkerStart(
                composer,
                -692256719,
                RotateDecoder.decode("", ((27570.inv() and nodeSeed) or (nodeSeed.inv() and 0x6bb2)).toShort()),
            )
            // A composer without an applier makes invalidApplier throw, so no node is started.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a fresh node is built with the constructor; on recomposition
            // the node already in the slot table is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged hash is not reapplied on every recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materializedModifier, ComposeUiNode.SetModifier)
            val contentSeed = SaltSeed.value()
            sourceInformationMarkerStart(
                composer,
                -2146769399,
                TableDecoder.unmask("", ((18339.inv() and contentSeed) or (contentSeed.inv() and 0x47a3)).toShort()),
            )
            // Content of the node: the items fill the full width of the background box.
            renderItems(
                items,
                Modifier.fillMaxWidth(1.0f),
                composer,
                56,
                0,
            )
            // The first end closes the content marker and endNode closes the node from
            // startReusableNode. The next three ends close the node, layout and box markers in
            // turn.
            sourceInformationMarkerEnd(composer)
            composer.endNode()
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerEnd(composer)
            // Checked again rather than remembered, so start and end pair up only if tracing stays
            // active through the body.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
