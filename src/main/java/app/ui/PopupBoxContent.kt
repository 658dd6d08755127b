/*
 * Composes a full-size Box whose only child is a popup anchored to its top center, and serves as
 * its own restart lambda. The handled case opens a restart group and skips when nothing changed
 * and the composer is skipping. Otherwise it remembers a visibility state, builds a
 * DropdownPopupPositioner and emits the Box layout node by hand through the composer. It then
 * passes a remembered dismiss lambda, plus body and anchor lambdas, to PopupHost.Popup. After the
 * group ends, the returned scope receives a new PopupBoxContent, so recomposition re-enters this
 * code with the updated flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.window.PopupPositionProvider

class PopupBoxContent(@JvmField val changedFlags: Int) : Function2<Composer, Int, Unit> {

    // Routes an opcode to its case; the divisor is derived from DispatchKey at run time.
    private fun compose(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.get())) {
            6664 -> {
                val composer = args[0] as Composer
                // ORing in 1 sets the force bit, which updateChangedFlags keeps, so updatedFlags
                // is never 0 and the skip branch below is not taken on this path.
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                // The same group key is passed to traceEventStart, so the trace section lines up
                // with this restart group.
                val restartComposer = composer.startRestartGroup(-1590387290)
                // Skips the body only when no argument changed and the composer is in skipping
                // mode; skipToGroupEnd keeps the nodes emitted earlier.
                if (updatedFlags == 0 && restartComposer.skipping) {
                    restartComposer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val traceSeed = DispatchKey.get()
                        traceEventStart(
                            -1590387290, updatedFlags, -1,
                            RotatingDecoder.decode(
                                "",
                                (((-18648).inv() and traceSeed) or (traceSeed.inv() and 0x48d7.inv())).toShort(),
                                (DispatchKey.get() xor 0xffffc65a.toInt()).toShort()
                            )
                        )
                    }
                    // The visibility state starts false and is shared by the dismiss lambda and
                    // the anchor lambda, so both act on the same object.
                    val popupHostState = PopupHost.rememberVisibility(false, restartComposer, 0, 1)
                    // The positioner is created anew on every run of this body and is not
                    // remembered; the same instance is the popup's position provider and is also
                    // captured by the body lambda.
                    val dropdownPopupPositioner = DropdownPopupPositioner()
                    val modifier = Modifier.fillMaxSize()

                    val boxSeed = CipherSeed.get()
                    val boxKey = ((boxSeed or 0x5df8) and (boxSeed.inv() or 24056.inv())).toShort()
                    val boxCodes = IntArray("".length)
                    val boxCursor = CharCursor("")
                    var boxIndex = 0
                    while (boxCursor.hasMore()) {
                        val ch = boxCursor.nextChar()
                        val codec = CharCodec.forChar(ch)
                        val code = codec.toCode(ch)
                        val tableKey = KeyTable.values[boxIndex % KeyTable.values.size]
                        var sum = boxKey.toInt()
                        var carry = boxIndex
                        // Adds key and index without using +: for key 5 and index 3 the steps give
                        // 6 carry 2, then 4 carry 4, then 0 carry 8, then 8 carry 0, so sum ends
                        // at 8, which is 5 + 3.
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        // Each code is shifted down by the KeyTable entry for this position,
                        // cycling by index, XORed with key plus index.
                        boxCodes[boxIndex] = codec.fromCode(code - (tableKey.toInt() xor sum))
                        // (i and 1) + (i or 1) equals i + 1, because a and b plus a or b is a + b;
                        // for i = 2 this gives 0 + 3 = 3.
                        boxIndex = (boxIndex and 1) + (boxIndex or 1)
                    }
                    // boxIndex counts the characters written, so only that prefix of boxCodes
                    // becomes the marker text.
                    sourceInformationMarkerStart(restartComposer, 733328855, String(boxCodes, 0, boxIndex))

                    // Children align to the top start and minimum constraints are not propagated;
                    // the popup's own alignment is set later through align.
                    val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)

                    val layoutSeed = MaskSeed.get()
                    val layoutKey = ((layoutSeed or 0x3abf) and (layoutSeed.inv() or 15039.inv())).toShort()
                    val layoutShift = (MaskSeed.get() xor 0x1637).toShort()
                    val layoutCodes = IntArray("".length)
                    val layoutCursor = CharCursor("")
                    var layoutIndex = 0
                    while (layoutCursor.hasMore()) {
                        val ch = layoutCursor.nextChar()
                        val codec = CharCodec.forChar(ch)
                        // The same identity makes layoutKey and i plus layoutKey or i equal to
                        // layoutKey + i, so each code becomes code + key + index - layoutShift.
                        layoutCodes[layoutIndex] = codec.fromCode(
                            (layoutKey.toInt() and layoutIndex) + (layoutKey.toInt() or layoutIndex) +
                                codec.toCode(ch) - layoutShift
                        )
                        layoutIndex = (layoutIndex and 1) + (layoutIndex or 1)
                    }
                    sourceInformationMarkerStart(restartComposer, -1323940314, String(layoutCodes, 0, layoutIndex))

                    // Read at this point so the key hash and locals match the Box's position in
                    // the tree before its node is started.
                    val keyHash = restartComposer.compoundKeyHash
                    val localMap = restartComposer.currentCompositionLocalMap
                    val materialized = restartComposer.materializeModifier(modifier)
                    val constructor = ComposeUiNode.Constructor

                    val nodeSeed = CipherSeed.get()
                    val nodeKey = ((nodeSeed or 0x615b) and (nodeSeed.inv() or 24923.inv())).toShort()
                    val nodeCodes = IntArray("".length)
                    val nodeCursor = CharCursor("")
                    var nodeIndex = 0
                    while (nodeCursor.hasMore()) {
                        val ch = nodeCursor.nextChar()
                        val codec = CharCodec.forChar(ch)
                        val code = codec.toCode(ch)
                        var sum = nodeKey.toInt()
                        var carry = nodeIndex
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        // Unlike the first loop, no table entry is subtracted, and the index
                        // advances with a plain ++.
                        nodeCodes[nodeIndex] = codec.fromCode(code - sum)
                        nodeIndex++
                    }
                    sourceInformationMarkerStart(restartComposer, -692256719, String(nodeCodes, 0, nodeIndex))

                    // Nodes can be emitted only through an Applier; invalidApplier throws
                    // otherwise.
                    if (restartComposer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    restartComposer.startReusableNode()
                    // On first insertion the node is created from ComposeUiNode.Constructor; on
                    // recomposition the existing node is reused.
                    if (restartComposer.inserting) {
                        restartComposer.createNode(constructor)
                    } else {
                        restartComposer.useNode()
                    }
                    // Each set writes to the node on insertion, and afterwards only when the value
                    // differs from the one remembered.
                    val updater = Updater<ComposeUiNode>(restartComposer)
                    updater.set(policy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updater.set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updater.set(materialized, ComposeUiNode.SetModifier)

                    val scopeSeed = ShiftSeed.get()
                    sourceInformationMarkerStart(
                        restartComposer, -2146769399,
                        ShiftDecoder.decode("", ((scopeSeed or 0x5a0f) and (scopeSeed.inv() or 23055.inv())).toShort())
                    )
                    // Through BoxScope, TopCenter applies to the popup inside this Box and
                    // overrides the Box's TopStart default for that child.
                    val alignedModifier = with(BoxScopeInstance as BoxScope) { Modifier.align(Alignment.TopCenter) }
                    val popupPositionProvider: PopupPositionProvider = dropdownPopupPositioner
                    restartComposer.startReplaceGroup(1527679964)
                    // The dismiss lambda is rebuilt only when popupHostState changed or nothing is
                    // remembered yet; otherwise the stored instance is reused.
                    val stateChanged = restartComposer.changed(popupHostState)
                    var dismissAction = restartComposer.rememberedValue()
                    if (stateChanged || dismissAction === Composer.Empty) {
                        dismissAction = PopupDismissLambda(popupHostState)
                        restartComposer.updateRememberedValue(dismissAction)
                    }
                    val onDismiss = dismissAction as Function0<*>
                    restartComposer.endReplaceGroup()
                    // Body and anchor are remembered composable lambdas keyed by fixed numbers, so
                    // they stay stable across recompositions.
                    PopupHost.Popup(
                        alignedModifier, popupHostState, popupPositionProvider, onDismiss, null,
                        rememberComposableLambda(423051452, true, PopupBodyLambda(dropdownPopupPositioner), restartComposer, 54),
                        rememberComposableLambda(-279544387, true, PopupAnchorLambda(popupHostState), restartComposer, 54),
                        restartComposer, 1769472, 16
                    )
                    // Closes the marker opened before the popup; endNode then closes
                    // startReusableNode, and the three ends after it close the node, layout and
                    // box markers in reverse order.
                    sourceInformationMarkerEnd(restartComposer)
                    restartComposer.endNode()
                    sourceInformationMarkerEnd(restartComposer)
                    sourceInformationMarkerEnd(restartComposer)
                    sourceInformationMarkerEnd(restartComposer)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // endRestartGroup returns null when nothing in the body can trigger recomposition;
                // otherwise the scope gets a fresh lambda that carries updatedFlags.
                val scope = restartComposer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(PopupBoxContent(updatedFlags))
                }
                return Unit
            }
            else -> return null
        }
    }

    operator override fun invoke(composer: Composer, changed: Int) {
        compose(1171144, composer, changed)
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return compose(opcode, *args)
    }

}
