/*
 * Draws one meal-ticket card's body as a composable lambda that takes a composer and change flags.
 * invoke and dispatch both go through invokeBody, which draws only when the id's remainder by a
 * divisor computed at run time is 6664, and returns null otherwise. An outer column (24dp top
 * padding, full size, 8dp gaps) holds an optional remaining-count label, the ticket name and an
 * inner column. The inner column (2dp gaps) holds the description and the expiration date. Ticket
 * data comes from the captured mealTicketInfo, and text styles come from MealTicketTypography.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

import kotlin.jvm.internal.Lambda

/**
 * Arity 2 matches the composer and change-flags arguments that invoke forwards; mealTicketInfo is
 * the only state.
 */
class MealTicketCardContent12(
    @JvmField val mealTicketInfo: MealTicketInfo
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Arguments are read by position: args[0] must be a Composer and args[1] a Number holding the
     * change flags, or the casts throw ClassCastException.
     */
    private fun invokeBody(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                // The card is skipped when the flags masked with 0xb equal 2 and the composer
                // allows skipping; for example changed = 6 gives 6 and 0xb = 2 and skips, while
                // changed = 3 gives 3 and redraws.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A trace event starts only while tracing is active and pairs with
                    // traceEventEnd at the end of the branch; the key expression reduces to
                    // traceKey xor -2136, cut to a short.
                    if (ComposerKt.isTraceInProgress()) {
                        val traceKey = MersenneRandom.nextInt()
                        ComposerKt.traceEventStart(
                            2122476566, changed, -1,
                            StringDecoder.decode(
                                "",
                                ((traceKey or 0xfffff7a8.toInt()) and (traceKey.inv() or (-2136).inv())).toShort()
                            )
                        )
                    }

                    val parent = Modifier.padding(top = 24.dp).fillMaxSize()
                    // The 8dp gap falls between each pair of direct children that are actually
                    // emitted: the count label, the name and the inner column.
                    val spacedBy: Arrangement.Vertical = Arrangement.spacedBy(8.dp)
                    val info = mealTicketInfo

                    // The same column marker is used again for the inner column's first marker.
                    val columnMarker = KeyedStringDecoder.decode(
                        "",
                        (MersenneRandom.nextInt() xor 0xffffb3a3.toInt()).toShort(),
                        (MersenneRandom.nextInt() xor 0xffff842e.toInt()).toShort()
                    )
                    // Eight source-information markers are opened in this branch and eight are
                    // closed at its end, in reverse order, so every start needs a matching end.
                    ComposerKt.sourceInformationMarkerStart(composer, -483455358, columnMarker)
                    val measurePolicy = ColumnKt.columnMeasurePolicy(spacedBy, Alignment.Start, composer, 6)

                    // Inline string decoding: each code point is shifted back by the key plus its position
                    val seed = SeedSource.value()
                    // layoutShift reduces to seed xor -13006, cut to a short.
                    val layoutShift = ((seed or 0xffffcd32.toInt()) and (seed.inv() or (-13006).inv())).toShort()
                    val layoutCodes = IntArray("".length)
                    val layoutIterator = CodePointIterator("")
                    var layoutCount = 0
                    while (layoutIterator.hasNext()) {
                        val codePoint = layoutIterator.next()
                        val mapper = CharMapper.of(codePoint)
                        // Each code point's offset is lowered by layoutShift plus its index; with
                        // layoutShift 4, the code point at index 2 moves back by 6.
                        layoutCodes[layoutCount] = mapper.fromOffset(mapper.toOffset(codePoint) - (layoutShift + layoutCount))
                        layoutCount++
                    }
                    val layoutMarker = String(layoutCodes, 0, layoutCount)
                    ComposerKt.sourceInformationMarkerStart(composer, -1323940314, layoutMarker)

                    // The key hash, the composition locals and the materialized modifier are
                    // captured before the node starts, so the updater below can write them onto
                    // it.
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val localMap = composer.currentCompositionLocalMap
                    val materializeModifier = ComposedModifierKt.materializeModifier(composer, parent)
                    val constructor = ComposeUiNode.Constructor

                    val nodeKey = MersenneRandom.nextInt()
                    // nodeShift reduces to nodeKey xor -15664, cut to a short.
                    val nodeShift = ((nodeKey or 0xffffc2d0.toInt()) and (nodeKey.inv() or (-15664).inv())).toShort()
                    val nodeCodes = IntArray("".length)
                    val nodeIterator = CodePointIterator("")
                    var nodeCount = 0
                    while (nodeIterator.hasNext()) {
                        val codePoint = nodeIterator.next()
                        val mapper = CharMapper.of(codePoint)
                        val offset = mapper.toOffset(codePoint)
                        // (a and a) + (a or a) is 2a, so doubled is twice nodeShift; the next line
                        // adds nodeShift once more, which makes sum three times nodeShift.
                        val doubled = (nodeShift.toInt() and nodeShift.toInt()) + (nodeShift.toInt() or nodeShift.toInt())
                        var sum = (doubled and nodeShift.toInt()) + (doubled or nodeShift.toInt())
                        var carry = nodeCount
                        // This loop adds nodeCount to sum bit by bit: the xor keeps the bits
                        // without carry and the shifted and carries the rest until no carry is
                        // left. For nodeShift 5 and index 2, sum goes from 15 to 17.
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        nodeCodes[nodeCount] = mapper.fromOffset(offset - sum)
                        // (n and 1) + (n or 1) equals n + 1, so nodeCount grows by one for each
                        // code point and ends as the length of the result.
                        nodeCount = (nodeCount and 1) + (nodeCount or 1)
                    }
                    val nodeMarker = String(nodeCodes, 0, nodeCount)
                    ComposerKt.sourceInformationMarkerStart(composer, -692256719, nodeMarker)

                    // Emitting a layout node needs an Applier, so invalidApplier is called before
                    // any node starts if there is none.
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused. The matching endNode comes at the end of the branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    Updater.set_impl(updater, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl(updater, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only for a new node or when the remembered
                    // hash differs, so an unchanged hash causes no update.
                    if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                        updater.updateRememberedValue(compositeKeyHash)
                        updater.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.set_impl(updater, materializeModifier, ComposeUiNode.SetModifier)

                    // The decoded scope marker is used again for the inner column's scope.
                    val scopeMarker = ShortStringDecoder.decode("", (SaltSource.value() xor 0x4b96).toShort())
                    ComposerKt.sourceInformationMarkerStart(composer, -384862393, scopeMarker)

                    // Each optional item sits in its own replace group with a distinct key, so
                    // showing or hiding it does not shift the slots of the items after it.
                    composer.startReplaceGroup(-889548843)
                    // A null restCount counts as zero, so the label shows only for a positive
                    // count: null or 0 show nothing, while 3 shows the label.
                    val restCountVal = info.restCount ?: 0
                    if (restCountVal > 0) {
                        val restCount = info.restCount
                        val maskFirst = MaskSource.value()
                        val maskSecond = MaskSource.value()
                        // Each decode key reduces to a fresh source value xor a fixed value: 5687
                        // and 9549 here, and 11268 and 23645 for the suffix.
                        val prefix = MaskedStringDecoder.decode(
                            "",
                            ((maskFirst or 0x1637) and (maskFirst.inv() or 5687.inv())).toShort(),
                            ((maskSecond or 0x254d) and (maskSecond.inv() or 9549.inv())).toShort()
                        )
                        val saltFirst = SaltSource.value()
                        val saltSecond = SaltSource.value()
                        val suffix = ShiftedStringDecoder.decode(
                            "",
                            ((11268.inv() and saltFirst) or (saltFirst.inv() and 0x2c04)).toShort(),
                            ((23645.inv() and saltSecond) or (saltSecond.inv() and 0x5c5d)).toShort()
                        )
                        // The label text joins the prefix, the count and the suffix, so restCount
                        // 3 gives the prefix, then 3, then the suffix.
                        val titleText = "$prefix$restCount$suffix"
                        MealTicketLabels.RestCountLabel(
                            Modifier,
                            titleText,
                            info.getPayloadTypeHandler(),
                            info.getLabelColor(),
                            composer,
                            6
                        )
                    }
                    composer.endReplaceGroup()

                    val mealTicketName = info.mealTicketName
                    composer.startReplaceGroup(-889548477)
                    // The name shows only when it is non-null, in the title style, and gets the
                    // same payload type handler as the label.
                    if (mealTicketName != null) {
                        TextKt.Text(
                            mealTicketName, null,
                            info.getPayloadTypeHandler(),
                            0L,
                            null, null, null, 0L, null, null,
                            0L,
                            0, false, 0, 0, null,
                            MealTicketTypography.titleStyle,
                            composer, 0, 0, 65530
                        )
                    }
                    composer.endReplaceGroup()

                    // The inner column uses 2dp gaps and a plain Modifier; it reuses the outer
                    // column's markers and repeats the same node setup.
                    val descSpacedBy: Arrangement.Vertical = Arrangement.spacedBy(2.dp)
                    ComposerKt.sourceInformationMarkerStart(composer, -483455358, columnMarker)
                    val descModifier = Modifier
                    val descMeasurePolicy = ColumnKt.columnMeasurePolicy(descSpacedBy, Alignment.Start, composer, 6)
                    ComposerKt.sourceInformationMarkerStart(composer, -1323940314, layoutMarker)
                    val descCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val descLocalMap = composer.currentCompositionLocalMap
                    val descMaterializeModifier = ComposedModifierKt.materializeModifier(composer, descModifier)
                    val descConstructor = ComposeUiNode.Constructor
                    ComposerKt.sourceInformationMarkerStart(composer, -692256719, nodeMarker)

                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(descConstructor)
                    } else {
                        composer.useNode()
                    }
                    val descUpdater = Updater.constructor_impl(composer)
                    Updater.set_impl(descUpdater, descMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl(descUpdater, descLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val descSetCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // This is the same conditional hash write as for the outer node, applied to
                    // the inner one.
                    if (descUpdater.inserting || descUpdater.rememberedValue() != descCompositeKeyHash) {
                        descUpdater.updateRememberedValue(descCompositeKeyHash)
                        descUpdater.apply(descCompositeKeyHash, descSetCompositeKeyHash)
                    }
                    Updater.set_impl(descUpdater, descMaterializeModifier, ComposeUiNode.SetModifier)
                    ComposerKt.sourceInformationMarkerStart(composer, -384862393, scopeMarker)

                    val mealTicketDescription = info.mealTicketDescription
                    composer.startReplaceGroup(-865584974)
                    // The description and the expiration date each show only when non-null, both
                    // in the body style.
                    if (mealTicketDescription != null) {
                        TextKt.Text(
                            mealTicketDescription, null,
                            info.getPayloadTypeHandler(),
                            0L,
                            null, null, null, 0L, null, null,
                            0L,
                            0, false, 0, 0, null,
                            MealTicketTypography.bodyStyle,
                            composer, 0, 0, 65530
                        )
                    }
                    composer.endReplaceGroup()

                    val expirationDate = info.expirationDate
                    composer.startReplaceGroup(-889547868)
                    if (expirationDate != null) {
                        TextKt.Text(
                            expirationDate, null,
                            info.getPayloadTypeHandler(),
                            0L,
                            null, null, null, 0L, null, null,
                            0L,
                            0, false, 0, 0, null,
                            MealTicketTypography.bodyStyle,
                            composer, 0, 0, 65530
                        )
                    }
                    composer.endReplaceGroup()

                    // Closing order: inner scope marker, inner node, the inner node, layout and
                    // column markers, then the outer scope marker, outer node, and the outer node,
                    // layout and column markers. Any change to the groups opened above must keep
                    // this nesting balanced.
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    composer.endNode()
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    composer.endNode()
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    ComposerKt.sourceInformationMarkerEnd(composer)

                    // The trace ends only if one is in progress, pairing with the traceEventStart
                    // at the top.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                // Unit means the drawing branch ran; any other remainder returns null.
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // invoke forwards the composer and the flags with the fixed id 467604.
        return invokeBody(467604, composer, changed)
    }

    /**
     * dispatch lets callers give their own id and arguments to the same body.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? {
        return invokeBody(id, *args)
    }
}
