/*
 * Composable lambda that draws the body of a meal ticket card from one MealTicketInfo. When not
 * skipped, it lays out an outer column filling its space with 24dp top padding and 8dp spacing.
 * That column holds the title and the optional ticket name, followed by an inner column with 2dp
 * spacing for the optional description and expiration date. Each layout node is wrapped in
 * source-information markers whose texts are rebuilt at runtime, and every start call is matched
 * by an end call in reverse order.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

import kotlin.jvm.internal.Lambda

/**
 * Arity 2 matches the (Composer, changed flags) pair that Compose passes; colors and texts are
 * read from info on each composition.
 */
class MealTicketCardContent10(val info: MealTicketInfo) :
    Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {
    /**
     * Returns Unit after composing when the selector's remainder is 6664, and null for any other
     * remainder.
     */
    private fun dispatchContent(
        arg1: Int,
        vararg arg2: Any?,
    ): Any? {
        var value: Any? = null
        when ((arg1 % (0x586c8949 xor MersenneRandom.nextInt()))) {
            6664 -> {
                val p0 = arg2[0] as Composer
                val p1 = (arg2[1] as Number).toInt()
                // Skips only when the changed bits masked with 11 equal 2 and the composer allows
                // skipping; for example p1 = 2 may skip, while p1 = 3 gives 3 and always
                // recomposes.
                if (((p1 and 11) != 2) || !p0.skipping) {
                    // The trace name is only built while a trace is running, so normal composition
                    // pays nothing for the loop.
                    if (ComposerKt.isTraceInProgress()) {
                        // Obfuscated strings are decoded at runtime
                        val traceSalt = KeySalt.value()
                        // The expression equals the complement of salt xor 0x4348, cut to 16 bits,
                        // because -17225.inv() is 0x4348.
                        val traceKey = (((-17225).inv() and traceSalt) or (traceSalt.inv() and 0x4348.inv())).toShort()
                        val traceCodes = IntArray("".length)
                        val traceReader = CodePointReader("")
                        var traceIndex = 0
                        while (traceReader.hasNext()) {
                            val codePoint = traceReader.next()
                            val codec = GlyphCodec.of(codePoint)
                            val code = codec.codeOf(codePoint)
                            val tableKey = KeyTable.keys[traceIndex % KeyTable.keys.size]
                            var sum = traceKey.toInt()
                            var carry = traceKey.toInt()
                            // Adds carry into sum with xor and shifted and, so sum ends as twice
                            // traceKey; with key 3 the passes go (0, 6) then (6, 0), giving 6.
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            traceCodes[traceIndex] =
                                codec.charOf((tableKey.toInt() xor ((sum and traceIndex) + (sum or traceIndex))) + code)
                            traceIndex++
                        }
                        ComposerKt.traceEventStart(851860449, p1, -1, String(traceCodes, 0, traceIndex))
                    }
                    val modifier = SizeKt.`fillMaxSize$default`(PaddingKt.`padding-qDBjuR0$default`(Modifier, 0f, Dp.`constructor-impl`(24f), 0f, 0f, 13, null), 0f, 1, null)
                    val spacedBy = Arrangement.`spacedBy-0680j_4`(Dp.`constructor-impl`(8f))
                    val horizontalAlignment = Alignment.Start
                    val columnSalt = MaskSalt.value()
                    // Equivalent to salt xor 0x5d44, since 23876 is 0x5d44.
                    val columnKey = ((23876.inv() and columnSalt) or (columnSalt.inv() and 0x5d44)).toShort()
                    val columnCodes = IntArray("".length)
                    val columnReader = CodePointReader("")
                    var columnIndex = 0
                    while (columnReader.hasNext()) {
                        val codePoint = columnReader.next()
                        val codec = GlyphCodec.of(codePoint)
                        val code = codec.codeOf(codePoint)
                        val doubled = columnKey + columnKey
                        // Same identity as above: each code point is lowered by doubled + index.
                        columnCodes[columnIndex] = codec.charOf(code - ((doubled and columnIndex) + (doubled or columnIndex)))
                        columnIndex++
                    }
                    val columnMarker = String(columnCodes, 0, columnIndex)
                    ComposerKt.sourceInformationMarkerStart(p0, -483455358, columnMarker)
                    // The measure policy stacks children vertically with 8dp gaps, aligned to the
                    // start edge.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(spacedBy, horizontalAlignment, p0, 6)
                    val layoutSalt = ShiftSalt.value()
                    val layoutMarker = ShortKeyDecoder.decode(
                        "",
                        ((layoutSalt or 0x34ad) and (layoutSalt.inv() or 13485.inv())).toShort(),
                    )
                    ComposerKt.sourceInformationMarkerStart(p0, -1323940314, layoutMarker)
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(p0, 0)
                    val compositionLocalMap = p0.currentCompositionLocalMap
                    val composedModifier = ComposedModifierKt.materializeModifier(p0, modifier)
                    val applyFn = ComposeUiNode.constructor
                    val nodeSalt = MaskSalt.value()
                    // Again salt xor a constant, here 0x212f (8495).
                    val nodeKey = ((nodeSalt or 0x212f) and (nodeSalt.inv() or 8495.inv())).toShort()
                    val nodeCodes = IntArray("".length)
                    val nodeReader = CodePointReader("")
                    var nodeIndex = 0
                    while (nodeReader.hasNext()) {
                        val codePoint = nodeReader.next()
                        val codec = GlyphCodec.of(codePoint)
                        val code = codec.codeOf(codePoint)
                        // Two carry-add loops run in a row, leaving sum at three times nodeKey.
                        var sum = nodeKey.toInt()
                        var carry = nodeKey.toInt()
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        var addend = nodeKey.toInt()
                        while (addend != 0) {
                            val partial = sum xor addend
                            addend = (sum and addend) shl 1
                            sum = partial
                        }
                        // Equals sum + nodeIndex; the next line adds it to the code point the same
                        // way.
                        val offset = (sum and nodeIndex) + (sum or nodeIndex)
                        nodeCodes[nodeIndex] = codec.charOf((offset and code) + (offset or code))
                        // Increments nodeIndex by one through the same carry loop, which also
                        // advances the loop.
                        var step = 1
                        while (step != 0) {
                            val partial = nodeIndex xor step
                            step = (nodeIndex and step) shl 1
                            nodeIndex = partial
                        }
                    }
                    val nodeMarker = String(nodeCodes, 0, nodeIndex)
                    ComposerKt.sourceInformationMarkerStart(p0, -692256719, nodeMarker)
                    // Layout nodes can only be emitted into a UI applier; any other applier is
                    // reported through invalidApplier.
                    if (!(p0.applier is Applier<*>)) {
                        ComposablesKt.invalidApplier()
                    }
                    // On first insertion a new layout node is created from the factory; on
                    // recomposition the existing node is reused.
                    p0.startReusableNode()
                    if (p0.inserting) {
                        p0.createNode(applyFn)
                    } else {
                        p0.useNode()
                    }
                    val updater = Updater.`constructor-impl`(p0)
                    Updater.`set-impl`(updater, columnPolicy, ComposeUiNode.setMeasurePolicy)
                    Updater.`set-impl`(updater, compositionLocalMap, ComposeUiNode.setResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.setCompositeKeyHash
                    // The composite key hash is written only on insertion or when it differs from
                    // the remembered one, avoiding redundant node updates.
                    if (updater.inserting || (updater.rememberedValue() != compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash)
                        updater.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.`set-impl`(updater, composedModifier, ComposeUiNode.setModifier)
                    val scopeFirstSalt = XorSalt.value()
                    val scopeSecondSalt = XorSalt.value()
                    val scopeMarker = PairKeyDecoder.decode(
                        "",
                        ((30190.inv() and scopeFirstSalt) or (scopeFirstSalt.inv() and 0x75ee)).toShort(),
                        ((scopeSecondSalt or 0x2570) and (scopeSecondSalt.inv() or 9584.inv())).toShort(),
                    )
                    ComposerKt.sourceInformationMarkerStart(p0, -384862393, scopeMarker)
                    val columnScope = ColumnScopeInstance as ColumnScope

                    // Render title composable
                    val composableModifier = Modifier
                    val textColor = info.textColor()
                    val backgroundColor = info.backgroundColor()
                    // The title key is salt xor 0x7657; the second key is salt xor 0x64bd (25789).
                    val titleFirstKey = (XorSalt.value() xor 0x7657).toShort()
                    val titleSalt = XorSalt.value()
                    val titleText = DualKeyDecoder.decode(
                        "",
                        titleFirstKey,
                        ((25789.inv() and titleSalt) or (titleSalt.inv() and 0x64bd)).toShort(),
                    )
                    // The title receives an empty modifier plus the ticket's text and background
                    // colors.
                    MealTicketTitle.renderTicketTitle(composableModifier, titleText, textColor, backgroundColor, p0, 54)

                    val detailText = info.mealTicketName
                    // A replace group keeps slot positions stable whether the optional name is
                    // shown or not; the same pattern guards the description and expiration texts
                    // below.
                    p0.startReplaceGroup(-2107743625)
                    if (detailText != null) {
                        val textStyle = TextStyles.titleStyle
                        // The trailing mask tells Text which of the placeholder arguments to
                        // replace with its defaults.
                        TextKt.`Text--4IGK_g`(detailText, null,
                            info.textColor(),
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null, textStyle, p0,
                            0, 0, 65530)
                    }
                    p0.endReplaceGroup()

                    // The inner column repeats the outer node sequence with 2dp spacing and a
                    // plain modifier, reusing the marker texts built above.
                    val descSpacedBy = Arrangement.`spacedBy-0680j_4`(Dp.`constructor-impl`(2f))
                    ComposerKt.sourceInformationMarkerStart(p0, -483455358, columnMarker)
                    val descPolicy = ColumnKt.columnMeasurePolicy(descSpacedBy, Alignment.Start, p0, 6)
                    ComposerKt.sourceInformationMarkerStart(p0, -1323940314, layoutMarker)
                    val descHash = ComposablesKt.getCurrentCompositeKeyHash(p0, 0)
                    val descLocals = p0.currentCompositionLocalMap
                    val descModifier = ComposedModifierKt.materializeModifier(p0, Modifier)
                    val descFactory = ComposeUiNode.constructor
                    ComposerKt.sourceInformationMarkerStart(p0, -692256719, nodeMarker)
                    if (!(p0.applier is Applier<*>)) {
                        ComposablesKt.invalidApplier()
                    }
                    p0.startReusableNode()
                    if (p0.inserting) {
                        p0.createNode(descFactory)
                    } else {
                        p0.useNode()
                    }
                    val descUpdater = Updater.`constructor-impl`(p0)
                    Updater.`set-impl`(descUpdater, descPolicy, ComposeUiNode.setMeasurePolicy)
                    Updater.`set-impl`(descUpdater, descLocals, ComposeUiNode.setResolvedCompositionLocals)
                    val setDescHash = ComposeUiNode.setCompositeKeyHash
                    if (descUpdater.inserting || (descUpdater.rememberedValue() != descHash)) {
                        descUpdater.updateRememberedValue(descHash)
                        descUpdater.apply(descHash, setDescHash)
                    }
                    Updater.`set-impl`(descUpdater, descModifier, ComposeUiNode.setModifier)
                    ComposerKt.sourceInformationMarkerStart(p0, -384862393, scopeMarker)
                    val descScope = ColumnScopeInstance as ColumnScope

                    val terms = info.mealTicketDescription
                    p0.startReplaceGroup(-1049219610)
                    if (terms != null) {
                        val textStyle = TextStyles.bodyStyle
                        TextKt.`Text--4IGK_g`(terms, null,
                            info.textColor(),
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null, textStyle, p0,
                            0, 0, 65530)
                    }
                    p0.endReplaceGroup()

                    val expiration = info.expirationDate
                    p0.startReplaceGroup(-2107743016)
                    if (expiration != null) {
                        val textStyle = TextStyles.bodyStyle
                        TextKt.`Text--4IGK_g`(expiration, null,
                            info.textColor(),
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null, textStyle, p0,
                            0, 0, 65530)
                    }
                    p0.endReplaceGroup()

                    // Closes the inner scope, node, layout and column markers, then the outer
                    // ones; the five-and-five pairing must stay balanced with the starts above.
                    ComposerKt.sourceInformationMarkerEnd(p0)
                    p0.endNode()
                    ComposerKt.sourceInformationMarkerEnd(p0)
                    ComposerKt.sourceInformationMarkerEnd(p0)
                    ComposerKt.sourceInformationMarkerEnd(p0)
                    ComposerKt.sourceInformationMarkerEnd(p0)
                    p0.endNode()
                    ComposerKt.sourceInformationMarkerEnd(p0)
                    ComposerKt.sourceInformationMarkerEnd(p0)
                    ComposerKt.sourceInformationMarkerEnd(p0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // Reached only when skipping is allowed, keeping the previous output of this
                    // group.
                    p0.skipToGroupEnd()
                }
                value = Unit
            }
        }
        return value
    }

    /**
     * Compose's invocation is always routed with selector 91574.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = dispatchContent(91574, p1, p2)
    fun dispatch(
        arg1: Int,
        vararg arg2: Any?,
    ): Any? = dispatchContent(arg1, *arg2)
}
