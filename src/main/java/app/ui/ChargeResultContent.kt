/*
 * Renders a charge result as a composable content lambda. invoke forwards the lambda's three
 * arguments to renderContent. When its selector check matches, renderContent emits one full-width
 * column node holding the title, a fixed success message, an optional amount line, an optional
 * failed-pin list and a trailing 100 dp spacer. The constructor properties are the only data
 * shown, while the composer and change bits come in as the second and third arguments. Every
 * marker, group and node opened here is closed in reverse order before returning, so the
 * composer's group structure stays balanced.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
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
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/**
 * title is shown as given. point and extraPoint are each compared with zero to decide whether the
 * amount line and its extra part appear. failedPins is listed only when it holds at least one
 * entry.
 */
class ChargeResultContent(
    val title: String,
    val point: Int?,
    val extraPoint: Int?,
    val failedPins: List<String>?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * The second argument must be a Composer and the third an Int-like change mask, since
     * renderContent casts them without checks. A wrong type throws ClassCastException, while the
     * first argument is never read.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        return renderContent(1159015, p1, p2, p3)
    }

    private fun renderContent(
        selector: Int,
        vararg args: Any?,
    ): Any? {
        // The selector is reduced modulo a constant xored with the next MersenneRandom value. Only
        // a remainder of 6665 draws the content and returns Unit. Any other remainder returns null
        // without touching the composer.
        when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            6665 -> {
                val composer = args[1] as Composer
                val changed = (args[2] as Number).toInt()
                // Masking the change bits with 81 and getting 16 means no tracked input changed.
                // If the composer also allows skipping, the previous output is kept and nothing
                // below runs.
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Trace start and end are both guarded by the same check, so with tracing off
                    // no section is opened and none needs closing.
                    if (isTraceInProgress()) {
                        val traceKey = TraceSeed.value()
                        val traceStep = TraceSeed.value()
                        traceEventStart(
                            -373791673,
                            changed,
                            -1,
                            StringCodec.decode(
                                "",
                                (traceKey xor 0x6006).toShort(),
                                (traceStep xor 0x41b6).toShort(),
                            ),
                        )
                    }
                    val fillMaxWidth = Modifier.fillMaxWidth()

                    // decoded source information of the column group
                    val columnKey = (KeySeed.value() xor 0x32d6).toShort()
                    val columnStep = (KeySeed.value() xor 0x2d7).toShort()
                    val columnCodes = IntArray("".length)
                    val columnChars = CodePointIterator("")
                    var columnLength = 0
                    // Each code point is mapped through its CharCodec and offset by the index
                    // times the step, xored with the key. At index 0 the offset is just the key,
                    // so equal characters at different positions give different codes.
                    while (columnChars.hasNext()) {
                        val code = columnChars.nextChar()
                        val codec = CharCodec.forCode(code)
                        val value = codec.measure(code)
                        columnCodes[columnLength] =
                            codec.transform(((columnLength * columnStep) xor columnKey.toInt()) + value)
                        columnLength++
                    }
                    sourceInformationMarkerStart(composer, -483455358, String(columnCodes, 0, columnLength))
                    // Top arrangement with Start alignment stacks the children from the top, each
                    // aligned to the leading edge.
                    val columnMeasurePolicy = columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                    )
                    val layoutKey = KeySeed.value()
                    val layoutStep = KeySeed.value()
                    sourceInformationMarkerStart(
                        composer,
                        -1323940314,
                        StringCodec.unscramble(
                            "",
                            (layoutKey xor 0x12ab).toShort(),
                            (layoutStep xor 0x30eb).toShort(),
                        ),
                    )
                    // The key hash, composition locals and materialized modifier are read before
                    // the node starts, so they reflect this call site. materialize resolves any
                    // composed modifiers against the current composer.
                    val currentCompositeKeyHash = composer.compositeKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(fillMaxWidth)
                    val constructor = ComposeUiNode.Constructor
                    val nodeKey = (MarkerSeed.value() xor 0xffffbef3.toInt()).toShort()
                    val nodeStep = (MarkerSeed.value() xor -30832).toShort()
                    sourceInformationMarkerStart(
                        composer,
                        -692256719,
                        StringCipher.decode("", nodeKey, nodeStep),
                    )
                    // Raises an error before any node is emitted if the composer's applier is not
                    // an Applier.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // On first composition a new UI node is built from the constructor. On
                    // recomposition the existing node is reused, so the setters below only change
                    // what differs.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Each Updater.set writes its value into the node only when inserting, or when
                    // it differs from the value remembered from the last composition.
                    val updater = Updater<ComposeUiNode>(composer)
                    updater.set(
                        columnMeasurePolicy,
                        ComposeUiNode.SetMeasurePolicy,
                    )
                    updater.set(
                        currentCompositionLocalMap,
                        ComposeUiNode.SetResolvedCompositionLocals,
                    )
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is applied by hand under the same rule: on insert, or when the
                    // remembered hash no longer matches.
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        composer.updateRememberedValue(currentCompositeKeyHash)
                        composer.apply(currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    updater.set(
                        materializedModifier,
                        ComposeUiNode.SetModifier,
                    )
                    val scopeKey = SeedProvider3.computeIntHash()
                    sourceInformationMarkerStart(
                        composer,
                        -384862393,
                        ShortKeyDecoder.decode(
                            "",
                            (scopeKey xor 0x41f1).toShort(),
                        ),
                    )
                    // The title and the success message share the centered full-width title style
                    // and differ only in color.
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        color = PaletteColors.paletteColor03,
                        textAlign = TextAlign.Center,
                        style = TextStyles.title,
                    )
                    Text(
                        text = stringResource(R.string.point_charge_complete_success),
                        modifier = Modifier.fillMaxWidth(),
                        color = PaletteColors.paletteColor04,
                        textAlign = TextAlign.Center,
                        style = TextStyles.title,
                    )
                    // Fixed-key replace groups wrap each conditional block. This lets Compose
                    // insert or drop that content when the condition flips without shifting the
                    // slots of its siblings.
                    composer.startReplaceGroup(-26305773)
                    // The line appears when either amount is nonzero. With point 500 and
                    // extraPoint 0 it reads: prefix, 500, suffix, an empty extra part, then the
                    // closing text.
                    if (point != 0 || extraPoint != 0) {
                        val pointModifier = Modifier.padding(top = 4.dp).fillMaxWidth()

                        // decoded text placed after each amount
                        val suffixKey = (SuffixSeed.value() xor -620).toShort()
                        // Here each code point is offset by key plus index plus step, so the shift
                        // grows by one for each character.
                        val suffixStep = (SuffixSeed.value() xor -23516).toShort()
                        val suffixCodes = IntArray("".length)
                        val suffixChars = CodePointIterator("")
                        var suffixLength = 0
                        while (suffixChars.hasNext()) {
                            val code = suffixChars.nextChar()
                            val codec = CharCodec.forCode(code)
                            val value = codec.measure(code)
                            suffixCodes[suffixLength] = codec.transform(suffixKey + suffixLength + value + suffixStep)
                            suffixLength++
                        }
                        val numberSuffix = String(suffixCodes, 0, suffixLength)
                        val extraText: String
                        // With extraPoint 100 the extra part is the extra prefix, then 100, then
                        // the same suffix used for the main amount. It is appended right after
                        // that amount's suffix.
                        if (extraPoint != 0) {
                            // decoded text placed before the extra amount
                            val extraKey = (KeySeed.value() xor 0x202a).toShort()
                            val extraCodes = IntArray("".length)
                            val extraChars = CodePointIterator("")
                            var extraLength = 0
                            while (extraChars.hasNext()) {
                                val code = extraChars.nextChar()
                                val codec = CharCodec.forCode(code)
                                val value = codec.measure(code)
                                // The table entry cycles with the index modulo the table size, so
                                // text longer than the table reuses its entries. Each code is the
                                // mapped value minus the shifted key xored with that entry.
                                val tableKey = KeyTable.values[extraLength % KeyTable.values.size]
                                val shifted = extraKey + extraLength
                                extraCodes[extraLength] = codec.transform(value - (shifted xor tableKey.toInt()))
                                extraLength++
                            }
                            val extraPrefix = String(extraCodes, 0, extraLength)
                            extraText = StringBuilder(extraPrefix).append(extraPoint).append(numberSuffix).toString()
                        } else {
                            extraText = ""
                        }

                        // decoded text placed before the amount
                        val prefixKey = (MersenneRandom.nextInt() xor -19719).toShort()
                        val prefixStep = (MersenneRandom.nextInt() xor -2449).toShort()
                        val prefixCodes = IntArray("".length)
                        val prefixChars = CodePointIterator("")
                        var prefixLength = 0
                        while (prefixChars.hasNext()) {
                            val code = prefixChars.nextChar()
                            val codec = CharCodec.forCode(code)
                            val value = codec.measure(code)
                            // The prefix offset subtracts the step, where the suffix adds it.
                            prefixCodes[prefixLength] = codec.transform(prefixKey + prefixLength + value - prefixStep)
                            prefixLength++
                        }
                        val pointPrefix = String(prefixCodes, 0, prefixLength)
                        // closingKey only feeds the unmasked text at the end of the amount line.
                        val closingKey = SeedProvider3.computeIntHash()
                        val pointText = StringBuilder(pointPrefix)
                            .append(point)
                            .append(numberSuffix)
                            .append(extraText)
                            .append(ShortKeyDecoder.unmask("", (closingKey xor 0x20fa).toShort()))
                            .toString()
                        // Drawn in the body style and highlight color, below 4 dp of top padding.
                        Text(
                            text = pointText,
                            modifier = pointModifier,
                            color = PaletteColors.highlightColor,
                            textAlign = TextAlign.Center,
                            style = TextStyles.body,
                        )
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-26305177)
                    // Nothing is drawn for a null or empty list. Otherwise the pins go to
                    // PinFailureListCompact with 28 dp of top padding.
                    if (!failedPins.isNullOrEmpty()) {
                        PinFailureListCompact(
                            Modifier.padding(top = 28.dp).fillMaxWidth(),
                            failedPins,
                        )
                    }
                    composer.endReplaceGroup()
                    // The spacer sits inside the column, leaving 100 dp of empty space below the
                    // content.
                    Spacer(Modifier.height(100.dp))
                    // Closing runs in reverse of opening: the scope marker, then the node, then
                    // the node, layout and column markers. Ends out of this order would misplace
                    // the groups that follow.
                    sourceInformationMarkerEnd(composer)
                    composer.endNode()
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerEnd(composer)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // Unit is returned for this selector whether the content was drawn or skipped.
                return Unit
            }
            else -> return null
        }
    }

    /**
     * Public entry that passes any selector and arguments straight to renderContent. The arguments
     * must follow invoke's order for the casts to succeed.
     */
    fun dispatch(value: Int, vararg args: Any?): Any? {
        return renderContent(value, *args)
    }
}
