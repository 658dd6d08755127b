/*
 * Composables for a box with a shadow image behind its content, and for a lazy column of 20
 * generated strings. ShadowBox and ScrollingList each pass a fixed selector and their arguments to
 * dispatchBoxShadow, whose branch is picked by the selector's remainder modulo a divisor derived
 * from DispatchKey. Each branch opens a restart group, skips when nothing has changed, and
 * otherwise emits its layout. When it closes the group, it registers a restart object that holds
 * the same arguments, so Compose can run it again. Trace and source-marker labels are built at run
 * time from keys.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.ui.unit.dp

/**
 * The arguments go in the order the first branch reads them: modifier, content, composer, flags.
 */
fun ShadowBox(
    modifier: Modifier,
    content: (BoxScope, Composer, Int) -> Unit,
    composer: Composer,
    changed: Int
) {
    dispatchBoxShadow(1188741, modifier, content, composer, changed)
}

/**
 * Passes only the composer and flags, which is the shape the second branch reads.
 */
fun ScrollingList(composer: Composer, changed: Int) {
    dispatchBoxShadow(497332, composer, changed)
}

/**
 * Returns null on every path. A selector whose remainder is neither 1 nor 2 emits nothing.
 */
fun dispatchBoxShadow(i: Int, vararg os: Any?): Any? {
    when (i % (0x586c8949 xor DispatchKey.value())) {
        1 -> {
            val modifier = os[0] as Modifier
            val content = os[1] as Function3<BoxScope, Composer, Int, Unit>
            // This holds the Composer despite its name, and is then replaced by the composer that
            // startRestartGroup returns.
            var changed = os[2] as Composer
            val ff = os[3] as Int
            changed = changed.startRestartGroup(2101232684)
            var dirty = ff
            // Bits 1-3 of the flags describe the modifier. When the caller left them 0, the
            // modifier is compared with its last value, and 4 is recorded for changed or 2 for
            // same.
            if ((ff and 0xe) == 0) {
                dirty = (if (changed.changed(modifier)) 4 else 2) or ff
            }
            // Bits 4-6 do the same for content, compared by instance: 32 if changed, 16 if same.
            if ((ff and 0x70) == 0) {
                dirty = dirty or (if (changed.changedInstance(content)) 32 else 16)
            }
            // Mask 0x5b keeps the force bit and the low two bits of each slot, and 18 means both
            // arguments are the same. Example: both unchanged gives 2 or 16 = 18, so the group is
            // skipped. A changed modifier gives 4 or 16 = 20, which masks to 16, so it recomposes.
            if ((dirty and 0x5b) == 18 && changed.skipping) {
                changed.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    // trace label
                    val traceKey = (TraceKey.value() xor 0xffff82b4.toInt()).toShort()
                    val traceStep = (TraceKey.value() xor 0x6f4c).inv().toShort()
                    val traceChars = IntArray("".length)
                    val traceIterator = CodePointIterator("")
                    var traceLength = 0
                    while (traceIterator.hasNext()) {
                        val c = traceIterator.nextChar()
                        val codec = CharCodec.of(c)
                        val decoded = codec.decode(c)
                        // KeyTable is indexed modulo its size, so a label of any length stays in
                        // bounds.
                        val mask = KeyTable.values[traceLength % KeyTable.values.size].toInt()
                        traceChars[traceLength] =
                            codec.encode(((traceKey + traceKey + traceLength * traceStep) xor mask) + decoded)
                        traceLength++
                    }
                    traceEventStart(2101232684, dirty, -1, String(traceChars, 0, traceLength))
                }

                // source information of the Box groups
                val markerKey = (MarkerKey.value() xor 0x5057).toShort()
                val markerChars = IntArray("".length)
                val markerIterator = CodePointIterator("")
                var markerLength = 0
                while (markerIterator.hasNext()) {
                    val c = markerIterator.nextChar()
                    val codec = CharCodec.of(c)
                    markerChars[markerLength] = codec.encode(codec.decode(c) - (markerKey.toInt() xor markerLength))
                    markerLength++
                }
                val boxMarker = String(markerChars, 0, markerLength)
                sourceInformationMarkerStart(changed, 733328855, boxMarker)
                // TopStart alignment, with false so that the box's constraints are not passed to
                // children as minimums.
                val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val layoutMarker = PairKeyDecoder.decode(
                    "",
                    (DispatchKey.value() xor 0xffff94d8.toInt()).toShort(),
                    (DispatchKey.value() xor 0xfffff4c3.toInt()).toShort()
                )
                sourceInformationMarkerStart(changed, -1323940314, layoutMarker)
                // These are read from the composer now and written into the node by the updater
                // below.
                val currentCompositeKeyHash = changed.compoundKeyHash
                val currentCompositionLocalMap = changed.currentCompositionLocalMap
                val materialized = changed.materializeModifier(modifier)
                val constructor = ComposeUiNode.Constructor

                // Node marker label: from each code point, nodeKey plus its index, XORed with a
                // KeyTable entry, is subtracted.
                val nodeKey = (TraceKey.value() xor 0x5bf6).inv().toShort()
                val nodeChars = IntArray("".length)
                val nodeIterator = CodePointIterator("")
                var nodeLength = 0
                while (nodeIterator.hasNext()) {
                    val c = nodeIterator.nextChar()
                    val codec = CharCodec.of(c)
                    val decoded = codec.decode(c)
                    val mask = KeyTable.values[nodeLength % KeyTable.values.size].toInt()
                    val shifted = nodeKey + nodeLength
                    nodeChars[nodeLength] = codec.encode(decoded - (shifted xor mask))
                    nodeLength++
                }
                val nodeMarker = String(nodeChars, 0, nodeLength)
                sourceInformationMarkerStart(changed, -692256719, nodeMarker)
                // A layout node needs an Applier; otherwise invalidApplier is called before any
                // node work.
                if (changed.applier !is Applier<*>) {
                    invalidApplier()
                }
                changed.startReusableNode()
                // A new node is created while inserting, as on first composition; otherwise the
                // node already at this position is reused.
                if (changed.inserting) {
                    changed.createNode(constructor)
                } else {
                    changed.useNode()
                }
                // Updater.set writes a value to the node only when inserting or when it differs
                // from the one remembered.
                val updater = Updater<ComposeUiNode>(changed)
                updater.set(policy, ComposeUiNode.SetMeasurePolicy)
                updater.set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                updater.set(currentCompositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                updater.set(materialized, ComposeUiNode.SetModifier)

                // Scope marker label: each code point is offset by scopeKey plus its index, minus
                // scopeOffset.
                val scopeKey = (DispatchKey.value() xor 0x2f61).inv().toShort()
                val scopeOffset = (DispatchKey.value() xor 0xfffff2b7.toInt()).toShort()
                val scopeChars = IntArray("".length)
                val scopeIterator = CodePointIterator("")
                var scopeLength = 0
                while (scopeIterator.hasNext()) {
                    val c = scopeIterator.nextChar()
                    val codec = CharCodec.of(c)
                    val decoded = codec.decode(c)
                    scopeChars[scopeLength] = codec.encode(scopeKey + scopeLength + decoded - scopeOffset)
                    scopeLength++
                }
                val scopeMarker = String(scopeChars, 0, scopeLength)
                sourceInformationMarkerStart(changed, -2146769399, scopeMarker)

                // The shadow image gets matchParentSize, so it takes the size of the outer box
                // after the other children are measured and does not change that size.
                DrawableImage.draw(
                    with(BoxScopeInstance) { Modifier.matchParentSize() },
                    R.drawable.card_shadow_type_a,
                    0.0f,
                    null,
                    0,
                    null,
                    changed,
                    0,
                    60
                )

                // Inner box inset 5 dp on each side, 1 dp on top and 11 dp at the bottom, filling
                // the rest of the space.
                val contentModifier = Modifier
                    .padding(
                        start = 5.dp,
                        top = 1.dp,
                        end = 5.dp,
                        bottom = 11.dp
                    )
                    .fillMaxSize()
                // Moves content's bits 4-6 up to bits 10-12, and the content call below shifts
                // them back. Example: dirty 20 shl 6 is 1280, which ANDed with 0x1c00 gives 1024.
                // That shifts back to 16, and OR 6 gives 22.
                val contentFlags = (dirty shl 6) and 0x1c00
                // The inner Box repeats the outer one's marker labels, measure policy and node
                // steps.
                sourceInformationMarkerStart(changed, 733328855, boxMarker)
                val contentPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                sourceInformationMarkerStart(changed, -1323940314, layoutMarker)
                val contentKeyHash = changed.compoundKeyHash
                val contentLocalMap = changed.currentCompositionLocalMap
                val materializedContent = changed.materializeModifier(contentModifier)
                val contentConstructor = ComposeUiNode.Constructor
                sourceInformationMarkerStart(changed, -692256719, nodeMarker)
                if (changed.applier !is Applier<*>) {
                    invalidApplier()
                }
                changed.startReusableNode()
                if (changed.inserting) {
                    changed.createNode(contentConstructor)
                } else {
                    changed.useNode()
                }
                val contentUpdater = Updater<ComposeUiNode>(changed)
                contentUpdater.set(contentPolicy, ComposeUiNode.SetMeasurePolicy)
                contentUpdater.set(contentLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                contentUpdater.set(contentKeyHash, ComposeUiNode.SetCompositeKeyHash)
                contentUpdater.set(materializedContent, ComposeUiNode.SetModifier)
                sourceInformationMarkerStart(changed, -2146769399, scopeMarker)
                // Content receives the box scope with its own change bits in the second slot, and
                // 6 fills the slot of the scope argument.
                content.invoke(BoxScopeInstance, changed, ((contentFlags shr 6) and 0x70) or 6)
                // Eight markers and two nodes were opened, and they close in reverse order: the
                // inner scope marker, the inner node and its three markers, then the outer scope
                // marker, the outer node and its three markers.
                sourceInformationMarkerEnd(changed)
                changed.endNode()
                sourceInformationMarkerEnd(changed)
                sourceInformationMarkerEnd(changed)
                sourceInformationMarkerEnd(changed)
                sourceInformationMarkerEnd(changed)
                changed.endNode()
                sourceInformationMarkerEnd(changed)
                sourceInformationMarkerEnd(changed)
                sourceInformationMarkerEnd(changed)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // endRestartGroup gives null when nothing in the group can invalidate it. Otherwise
            // the scope gets a ShadowBoxRestart holding the same modifier and content and the
            // caller's ff, not dirty.
            val ScopeUpdateScope = changed.endRestartGroup()
            if (ScopeUpdateScope != null) {
                ScopeUpdateScope.updateScope(ShadowBoxRestart(modifier, content, ff) as Function2<Composer, Int, Unit>)
            }
            return null
        }
        2 -> {
            var changed = os[0] as Composer
            val ff = os[1] as Int
            changed = changed.startRestartGroup(1615563015)
            // With no parameters, the group skips only when the flags are 0 and the composer is
            // skipping.
            if (ff == 0 && changed.skipping) {
                changed.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    // Trace label: each code point is shifted down by listKey plus its index.
                    val listKey = (ListTraceKey.value() xor 0xffffcbd6.toInt()).toShort()
                    val traceChars = IntArray("".length)
                    val traceIterator = CodePointIterator("")
                    var traceLength = 0
                    while (traceIterator.hasNext()) {
                        val c = traceIterator.nextChar()
                        val codec = CharCodec.of(c)
                        traceChars[traceLength] = codec.encode(codec.decode(c) - (listKey + traceLength))
                        traceLength++
                    }
                    traceEventStart(1615563015, ff, -1, String(traceChars, 0, traceLength))
                }

                // Twenty entries, each the SingleKeyDecoder result followed by its index, 0
                // through 19.
                var listColumn = mutableListOf<String>()
                for (i in 0 until 20) {
                    listColumn.add(
                        "${StringBuilder(SingleKeyDecoder.decode("", (MarkerKey.value() xor 0x3840).toShort())).append(i)}"
                    )
                }

                // The column fills the available space, and ScrollingListContent, built from the
                // strings, is passed as its content.
                LazyColumn(
                    Modifier.fillMaxSize(),
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    ScrollingListContent(listColumn),
                    changed,
                    6,
                    254
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // As in the first branch, the restart object keeps ff, so a rerun makes the same call.
            val ScopeUpdateScope = changed.endRestartGroup()
            if (ScopeUpdateScope != null) {
                ScopeUpdateScope.updateScope(ScrollingListRestart(ff) as Function2<Composer, Int, Unit>)
            }
            return null
        }
    }
    return null
}
