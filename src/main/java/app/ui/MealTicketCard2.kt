/*
 * Draws a card for one MealTicketInfo by calling the Compose runtime directly instead of through a
 * composable function. The outer column holds an optional title line built around restCount and an
 * optional name. A nested column holds an optional description and an optional expiration date.
 * Every node, replace group and source-information marker opened on the composer must be closed in
 * reverse order before the call returns. The suppression lets the file call Compose members that
 * are internal to their modules.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHash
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
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

/**
 * Holds the ticket data for the card and can be used wherever a (Composer, Int) lambda is
 * expected. The body reads mealTicketInfo on every recomposition, so a new instance is needed to
 * show different data.
 */
class MealTicketCard2(
    @JvmField val mealTicketInfo: MealTicketInfo,
) : Function2<Composer, Int, Unit?> {
    /**
     * Passes a fixed id to handle, so whether the card body runs depends on what DispatchSeed
     * returns at call time. The cast result is Unit when the body ran and null otherwise.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ): Unit? = handle(1074104, composer, changed) as Unit?

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    // Only an id that maps to 6664 under the current seed runs the card body; any other id yields null.
    private fun handle(id: Int, vararg args: Any?): Any? {
        // The divisor is recomputed from DispatchSeed on every call. If the seed xor the constant
        // gives zero, the modulo throws ArithmeticException.
        return when (id % (0x586c8949 xor DispatchSeed.value())) {
            6664 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                // Skips only when the masked change bits equal 2 and the composer allows skipping.
                // For example, changed = 6 gives 6 and 11 = 2, so it can skip, while changed = 3
                // gives 3 and it cannot.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // Builds the trace name one character at a time. Each code is shifted by a
                        // ShortTable entry chosen by position modulo the table size, xored with
                        // twice the seed plus the position. The IntArray is sized from the source
                        // string, so each input character fills exactly one slot.
                        val traceSeed = (KeyTable.getIntValue() xor 0x3852).toShort()
                        val traceCodes = IntArray("".length)
                        val traceCursor = StringCursor("")
                        var traceLength = 0
                        while (traceCursor.hasNext()) {
                            val c = traceCursor.next()
                            val strategy = ShiftStrategy.of(c)
                            val key = ShortTable.values[traceLength % ShortTable.values.size].toInt()
                            traceCodes[traceLength] = strategy.fromCode(
                                (key xor (traceSeed + traceSeed + traceLength)) + strategy.toCode(c)
                            )
                            traceLength++
                        }
                        traceEventStart(367647798, changed, -1, String(traceCodes, 0, traceLength))
                    }

                    // The outer column gets 24 dp of top padding, fills the space it is given, and
                    // puts 8 dp between its children.
                    val modifier = Modifier.padding(top = 24.dp).fillMaxSize()
                    val vertical: Arrangement.Vertical = Arrangement.spacedBy(8.dp)
                    val info = mealTicketInfo

                    // Works like the trace loop but subtracts twice the seed plus the position
                    // from each code. No table key is used. s1 is reused for the inner column's
                    // first marker.
                    val columnSeed = (LabelSeed.value() xor 0x7c45).toShort()
                    val columnCodes = IntArray("".length)
                    val columnCursor = StringCursor("")
                    var columnLength = 0
                    while (columnCursor.hasNext()) {
                        val c = columnCursor.next()
                        val strategy = ShiftStrategy.of(c)
                        columnCodes[columnLength] =
                            strategy.fromCode(strategy.toCode(c) - (columnSeed + columnSeed + columnLength))
                        columnLength++
                    }
                    val s1 = String(columnCodes, 0, columnLength)

                    sourceInformationMarkerStart(composer, -483455358, s1)

                    val policy = columnMeasurePolicy(vertical, Alignment.Start)

                    // Adds the seed plus the position to each code. The seed comes from
                    // SecureSeed.randomInt(), so s2 is rebuilt on every pass through this branch.
                    val layoutSeed = (SecureSeed.randomInt() xor 0x6aaa).toShort()
                    val layoutCodes = IntArray("".length)
                    val layoutCursor = StringCursor("")
                    var layoutLength = 0
                    while (layoutCursor.hasNext()) {
                        val c = layoutCursor.next()
                        val strategy = ShiftStrategy.of(c)
                        layoutCodes[layoutLength] = strategy.fromCode(layoutSeed + layoutLength + strategy.toCode(c))
                        layoutLength++
                    }
                    val s2 = String(layoutCodes, 0, layoutLength)

                    sourceInformationMarkerStart(composer, -1323940314, s2)

                    // Captures the key hash and local map before the node starts, because both are
                    // written into the new node below.
                    val currentCompositeKeyHash = currentCompositeKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = composer.materializeModifier(modifier)
                    val constructor = ComposeUiNode.Constructor
                    val s3 = TextDecoder.decode("", (SeedProviderT.value() xor -2922).toShort())

                    sourceInformationMarkerStart(composer, -692256719, s3)

                    // The applier must be an Applier before a node is emitted, otherwise
                    // invalidApplier is called.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new node is created from the constructor. On
                    // recomposition the existing node at this slot is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater<ComposeUiNode>(composer)
                    composer1.set(policy, ComposeUiNode.SetMeasurePolicy)
                    composer1.set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // Writes the key hash only on insert or when the remembered hash differs, so
                    // an unchanged hash is not reapplied on each recomposition.
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        composer.updateRememberedValue(currentCompositeKeyHash)
                        composer.apply(currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    composer1.set(modifier1, ComposeUiNode.SetModifier)

                    // s4 is decoded from two separately drawn random seeds and labels the outer
                    // column's content marker.
                    val s4 = AppUtils2.decodeWithOffset(
                        "",
                        (SecureSeed.randomInt() xor 0x68c).toShort(),
                        (SecureSeed.randomInt() xor 0x7b9e).toShort()
                    )

                    sourceInformationMarkerStart(composer, -384862393, s4)

                    // Each optional child sits in its own replace group with a distinct key, so
                    // its appearing or disappearing does not shift the slots of the siblings that
                    // follow.
                    composer.startReplaceGroup(1291321246)
                    // A null restCount counts as 0, so the title line appears only for a positive
                    // count. For example, null or 0 shows nothing, while 5 shows the decoded
                    // prefix, then 5, then the decoded suffix.
                    if ((info.restCount ?: 0) > 0) {
                        val restCount1 = info.restCount
                        val prefixSeed = (SeedProviderT.value() xor -12004).toShort()
                        val prefixStep = (SeedProviderT.value() xor -32500).toShort()
                        val prefixCodes = IntArray("".length)
                        val prefixCursor = StringCursor("")
                        var prefixLength = 0
                        while (prefixCursor.hasNext()) {
                            val c = prefixCursor.next()
                            val strategy = ShiftStrategy.of(c)
                            prefixCodes[prefixLength] = strategy.fromCode(
                                (prefixSeed.toInt() xor (prefixLength * prefixStep)) + strategy.toCode(c)
                            )
                            prefixLength++
                        }
                        // The prefix codes come from the prefix seed xored with the position times
                        // the step, plus each character code.
                        val builder = StringBuilder(String(prefixCodes, 0, prefixLength)).append(restCount1)

                        // The title is drawn with both the text colour and the accent colour from
                        // info.
                        renderTicketTitle(
                            Modifier,
                            builder.append(
                                AppUtils2.decodeWithKey(
                                    "",
                                    (KeyTable.getIntValue() xor 0x7238).toShort(),
                                    (KeyTable.getIntValue() xor 0x3819).toShort()
                                )
                            ).toString(),
                            info.textColor(), info.accentColor()
                        )
                    }
                    composer.endReplaceGroup()
                    // A null name leaves this group empty, and the inner column still follows.
                    val mealTicketName = info.mealTicketName
                    composer.startReplaceGroup(1291321612)
                    if (mealTicketName != null) {
                        Text(
                            text = mealTicketName, color = info.textColor(),
                            style = TextStyles.titleStyle,
                        )
                    }
                    composer.endReplaceGroup()
                    // The inner column uses a plain Modifier and 2 dp spacing, so its rows sit
                    // closer together than the outer column's 8 dp.
                    val vertical1: Arrangement.Vertical = Arrangement.spacedBy(2.dp)

                    sourceInformationMarkerStart(composer, -483455358, s1)

                    val modifier2: Modifier = Modifier
                    val policy1 = columnMeasurePolicy(vertical1, Alignment.Start)

                    sourceInformationMarkerStart(composer, -1323940314, s2)

                    // Mirrors the outer node setup with fresh values. The inner node is created or
                    // reused inside the outer one.
                    val currentCompositeKeyHash1 = currentCompositeKeyHash
                    val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
                    val modifier3 = composer.materializeModifier(modifier2)
                    val constructor1 = ComposeUiNode.Constructor

                    sourceInformationMarkerStart(composer, -692256719, s3)

                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }
                    val composer2 = Updater<ComposeUiNode>(composer)
                    composer2.set(policy1, ComposeUiNode.SetMeasurePolicy)
                    composer2.set(currentCompositionLocalMap1, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash1 = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash1) {
                        composer.updateRememberedValue(currentCompositeKeyHash1)
                        composer.apply(currentCompositeKeyHash1, setCompositeKeyHash1)
                    }
                    composer2.set(modifier3, ComposeUiNode.SetModifier)

                    sourceInformationMarkerStart(composer, -384862393, s4)

                    // The description and the expiration date are each shown only when non-null,
                    // and both use the body style.
                    val mealTicketDescription = info.mealTicketDescription
                    composer.startReplaceGroup(-1625565061)
                    if (mealTicketDescription != null) {
                        Text(
                            text = mealTicketDescription, color = info.textColor(),
                            style = TextStyles.bodyStyle,
                        )
                    }
                    composer.endReplaceGroup()
                    val expirationDate = info.expirationDate
                    composer.startReplaceGroup(1291322221)
                    if (expirationDate != null) {
                        Text(
                            text = expirationDate, color = info.textColor(),
                            style = TextStyles.bodyStyle,
                        )
                    }
                    composer.endReplaceGroup()

                    // Closes the inner s4 marker and then the inner node. The next four ends close
                    // the inner s3, s2 and s1 and the outer s4, in that order.
                    sourceInformationMarkerEnd(composer)
                    composer.endNode()
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerEnd(composer)

                    // Closes the outer node. The three ends that follow close the outer s3, s2 and
                    // s1, so the eight starts and eight ends stay balanced.
                    composer.endNode()

                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerEnd(composer)

                    sourceInformationMarkerEnd(composer)

                    // Closes the trace only when tracing is still active, matching the earlier
                    // conditional start.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // Returns Unit from both the skip path and the render path, so a null result means
                // the id did not match.
                Unit
            }
            else -> null
        }
    }
}
