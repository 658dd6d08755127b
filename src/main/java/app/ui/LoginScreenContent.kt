/*
 * Draws the login screen as a Compose composable: a full-size column whose first child is an app
 * bar and whose second child is the login screen body, which takes all the height left below the
 * bar. Compose calls it through invoke(composer, changed), and content and dispatch offer the same
 * entry. All three route to renderContent with a selector, and the remainder of that selector
 * against a value from KeyProvider2 picks the branch. Both working branches emit the same tree.
 * Each opens source-information markers, creates or reuses one layout node, sets its policy,
 * locals, key hash and modifier, emits the two children, then closes the node and markers in
 * reverse order.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

import com.ixdatro.payco.login.ui.PaycoSimpleLoginActivity

import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 2 and implements Function2, so it can stand where Compose expects a
 * composable lambda taking the composer and the changed bitmask. It holds only the activity, which
 * every child lambda and callback is built around.
 */
class LoginScreenContent(val activity: PaycoSimpleLoginActivity) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    // The selector's remainder picks the branch; both branches lay out a full-size column
    // holding the app bar and the login screen.
    private fun renderContent(selector: Int, vararg args: Any?): Any? =
        when (selector % (0x586c8949 xor KeyProvider2.nextInt())) {
            1 -> {
                // Positional arguments: args[0] must be a Composer and args[1] a boxed Int, or the
                // casts throw ClassCastException.
                val composer = args[0] as Composer
                val changed = args[1] as Int
                // -1 - x equals x.inv(), so this is inv(inv(changed) or inv(11)), which by De
                // Morgan is changed and 11, the same test the other branch writes as changed and
                // 0xb; e.g. changed = 2 passes, and the group is skipped only if the composer also
                // reports skipping.
                if (-1 - (-1 - changed or -1 - 11) == 2 && composer.skipping) {
                    // Skipping jumps past the whole group, so none of the node or marker calls
                    // below run and the starts and ends stay balanced.
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val traceBits = SeedProvider.nextInt()
                        // The trace name comes from TextDecoder with a 16-bit key of traceBits xor
                        // 0x4dbd, since (a or k) and (a.inv() or k.inv()) is a xor k.
                        traceEventStart(
                            727483920, changed, -1,
                            TextDecoder.decode(
                                "",
                                ((traceBits or 0x4dbd) and (traceBits.inv() or 19901.inv())).toShort()
                            )
                        )
                    }
                    // The column fills all available space; this modifier is materialized against
                    // the composer before it is set on the node.
                    val modifier: Modifier = Modifier.fillMaxSize()
                    val columnBits = MaskProvider.nextInt()
                    // (k.inv() and b) or (b.inv() and k) is b xor k, and 0x1686 is 5766, so
                    // columnKey is the low 16 bits of columnBits xor 5766.
                    val columnKey = ((5766.inv() and columnBits) or (columnBits.inv() and 0x1686)).toShort()
                    // Sized to the input's length in chars, which bounds the number of code points
                    // written, since a surrogate pair takes two chars but yields one entry.
                    val columnCodes = IntArray("".length)
                    val columnReader = CodePointReader("")
                    var columnCount = 0
                    // Each step reads one code point, maps it to an int through its CharCodec,
                    // adds an offset and encodes the result back into columnCodes.
                    while (columnReader.hasNext()) {
                        val codePoint = columnReader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        val value = codec.decode(codePoint)
                        var sum = columnKey.toInt()
                        var carry = columnKey.toInt()
                        // Adds carry into sum without +: xor gives the bits, and shifted and gives
                        // the carries until none is left; e.g. 3 plus 5 goes (6, carry 2), (4,
                        // carry 4), (0, carry 8), (8, carry 0), giving 8. Here it doubles
                        // columnKey.
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        // A second addition of columnKey, so sum ends as three times columnKey.
                        var addend = columnKey.toInt()
                        while (addend != 0) {
                            val partial = sum xor addend
                            addend = (sum and addend) shl 1
                            sum = partial
                        }
                        // The offset also grows by one per position, so equal characters at
                        // different positions encode differently.
                        val offset = sum + columnCount
                        // (a and b) + (a or b) equals a + b, so the encoded value is offset +
                        // value; e.g. offset 7 and value 10 give 2 + 15 = 17.
                        columnCodes[columnCount] = codec.encode((offset and value) + (offset or value))
                        // (n and 1) + (n or 1) is n + 1 by the same identity; e.g. n = 2 gives 0 +
                        // 3 = 3.
                        columnCount = (columnCount and 1) + (columnCount or 1)
                    }
                    // Opens the first of four markers; its text is only the filled prefix of
                    // columnCodes.
                    sourceInformationMarkerStart(composer, -483455358, String(columnCodes, 0, columnCount))
                    // Top arrangement and start alignment: children stack from the top and sit at
                    // the leading edge.
                    val policy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val nodeBits = SaltProvider.nextInt()
                    val nodeMaskBits = SaltProvider.nextInt()
                    // Second marker, with text from DualKeyDecoder.unmask keyed by nodeBits xor
                    // 0xffff9d2c and nodeMaskBits xor 0xfffffe41, each cut to 16 bits.
                    sourceInformationMarkerStart(
                        composer, -1323940314,
                        DualKeyDecoder.unmask(
                            "",
                            ((nodeBits or 0xffff9d2c.toInt()) and (nodeBits.inv() or (-25300).inv())).toShort(),
                            ((nodeMaskBits or 0xfffffe41.toInt()) and (nodeMaskBits.inv() or (-447).inv())).toShort()
                        )
                    )
                    // The key hash, the current locals and the materialized modifier are read
                    // before the node starts and are written onto it through the updater below.
                    val currentCompositeKeyHash: Int = composer.compoundKeyHash
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier: Modifier = composer.materialize(modifier)
                    val constructor: () -> ComposeUiNode = ComposeUiNode.Constructor
                    val markerKey = (OffsetProvider.nextInt() xor 0x40ab).toShort()
                    val markerStep = (OffsetProvider.nextInt() xor 0x7791).toShort()
                    val markerCodes = IntArray("".length)
                    val markerReader = CodePointReader("")
                    var markerCount = 0
                    while (markerReader.hasNext()) {
                        val codePoint = markerReader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        val value = codec.decode(codePoint)
                        // Each position adds (markerCount * markerStep) xor markerKey to its
                        // value; e.g. step 3, key 5 and position 2 give 6 xor 5 = 3.
                        val scaled = markerCount * markerStep
                        markerCodes[markerCount] = codec.encode(
                            ((scaled or markerKey.toInt()) and (scaled.inv() or markerKey.toInt().inv())) + value
                        )
                        // Adds one to markerCount through the carry loop; e.g. from 1: (0, carry
                        // 2), then (2, carry 0).
                        var increment = 1
                        while (increment != 0) {
                            val partial = markerCount xor increment
                            increment = (markerCount and increment) shl 1
                            markerCount = partial
                        }
                    }
                    sourceInformationMarkerStart(composer, -692256719, String(markerCodes, 0, markerCount))
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // Starts a reusable node group that endNode closes. On first composition
                    // (inserting) a new ComposeUiNode is built from the constructor; otherwise the
                    // existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set writes only when the node is new or the value differs from the
                    // remembered one, so recomposing with the same policy, locals and modifier
                    // leaves the node untouched.
                    val updater = Updater<ComposeUiNode>(composer)
                    updater.set(policy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash follows the same rule by hand. The new hash is remembered
                    // before it is applied, so the next pass compares against it.
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        composer.updateRememberedValue(currentCompositeKeyHash)
                        composer.apply(currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    updater.set(materializedModifier, ComposeUiNode.SetModifier)
                    val scopeBits = KeyProvider2.nextInt()
                    val scopeMaskBits = KeyProvider2.nextInt()
                    // Fourth marker, with text from DualKeyDecoder.unscramble keyed by scopeBits
                    // xor 0xffff9b3f and scopeMaskBits xor 0xffffe840, each cut to 16 bits.
                    sourceInformationMarkerStart(
                        composer, -384862393,
                        DualKeyDecoder.unscramble(
                            "",
                            ((scopeBits or 0xffff9b3f.toInt()) and (scopeBits.inv() or (-25793).inv())).toShort(),
                            ((scopeMaskBits or 0xffffe840.toInt()) and (scopeMaskBits.inv() or (-6080).inv())).toShort()
                        )
                    )
                    // ColumnScopeInstance supplies the weight modifier used for the second child.
                    val scope: ColumnScope = ColumnScopeInstance
                    // First child, the app bar. Its content is a remembered composable lambda
                    // built from LoginAppBarContent and the activity, stored under a fixed key so
                    // recomposition finds the same lambda.
                    AppBar.render(
                        null, 0L, 0.0f, null, null,
                        rememberComposableLambda(302644339, true, LoginAppBarContent(activity), composer, 54),
                        composer, 196608, 31
                    )
                    // Second child: weight 1 with fill makes it take all the height the app bar
                    // leaves, with palette color 26 behind it. It gets the activity's screen
                    // state, a remembered content lambda, a retry action and a cancel handler,
                    // each built around the activity.
                    LoginScreen.show(
                        with(scope) { Modifier.weight(1.0f, fill = true) }
                            .background(color = PaletteColors.paletteColor26),
                        PaycoSimpleLoginActivity.getScreenState(activity),
                        rememberComposableLambda(1018170399, true, LoginComposableContent(activity), composer, 54),
                        LoginRetryAction(activity),
                        LoginCancelHandler(activity),
                        composer, 384, 0
                    )
                    // Closes in reverse order of opening: the fourth marker, the node, then the
                    // third, second and first markers.
                    sourceInformationMarkerEnd(composer)
                    composer.endNode()
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerEnd(composer)
                    // Ends the trace event opened at the top of this branch, under the same
                    // tracing check.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // Returns null, while the other working branch returns Unit.
                null
            }

            // Emits the same tree as the branch above, but builds its marker texts with other keys
            // and returns Unit.
            6664 -> {
                val composer = args[0] as Composer
                // Read through Number, so any boxed numeric type is accepted here.
                val changed = (args[1] as Number).toInt()
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // The trace name's two keys are ShiftProvider values xor 0xffff99a7 and
                        // xor 0xfffff8c0, cut to Short.
                        val traceKey = (ShiftProvider.nextInt() xor 0xffff99a7.toInt()).toShort()
                        val traceBits = ShiftProvider.nextInt()
                        traceEventStart(
                            727483920, changed, -1,
                            MixedKeyDecoder.unmask(
                                "",
                                traceKey,
                                ((traceBits or 0xfffff8c0.toInt()) and (traceBits.inv() or (-1856).inv())).toShort()
                            )
                        )
                    }
                    val modifier: Modifier = Modifier.fillMaxSize()
                    val columnBits = ShiftProvider.nextInt()
                    // columnKey is columnBits xor 0xffffcb1b, cut to 16 bits.
                    val columnKey =
                        ((columnBits or 0xffffcb1b.toInt()) and (columnBits.inv() or (-13541).inv())).toShort()
                    val columnMaskBits = ShiftProvider.nextInt()
                    // (k.inv() and b) or (b.inv() and k.inv()) with k = 0xd9e is (b xor
                    // 0xd9e).inv(), cut to 16 bits.
                    val columnMask =
                        (((-3487).inv() and columnMaskBits) or (columnMaskBits.inv() and 0xd9e.inv())).toShort()
                    val columnCodes = IntArray("".length)
                    val columnReader = CodePointReader("")
                    var columnCount = 0
                    while (columnReader.hasNext()) {
                        val codePoint = columnReader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        val value = codec.decode(codePoint)
                        var sum = columnKey.toInt()
                        // sum starts at columnKey and the loop adds the position, so each value
                        // has key + position + mask taken off it.
                        var carry = columnCount
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        columnCodes[columnCount] = codec.encode(value - sum - columnMask)
                        var increment = 1
                        while (increment != 0) {
                            val partial = columnCount xor increment
                            increment = (columnCount and increment) shl 1
                            columnCount = partial
                        }
                    }
                    sourceInformationMarkerStart(composer, -483455358, String(columnCodes, 0, columnCount))
                    val policy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val nodeBits = MaskProvider.nextInt()
                    // nodeKey is nodeBits xor 0x1963, cut to 16 bits.
                    val nodeKey = ((nodeBits or 0x1963) and (nodeBits.inv() or 6499.inv())).toShort()
                    val nodeCodes = IntArray("".length)
                    val nodeReader = CodePointReader("")
                    var nodeCount = 0
                    while (nodeReader.hasNext()) {
                        val codePoint = nodeReader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        var value = codec.decode(codePoint)
                        // (n.inv() and k) or (k.inv() and n) is n xor k. The loop then adds the
                        // decoded value; e.g. key 4, position 1 and value 10 give 5 + 10 = 15.
                        var sum = (nodeCount.inv() and nodeKey.toInt()) or (nodeKey.toInt().inv() and nodeCount)
                        while (value != 0) {
                            val partial = sum xor value
                            value = (sum and value) shl 1
                            sum = partial
                        }
                        nodeCodes[nodeCount] = codec.encode(sum)
                        nodeCount = (nodeCount and 1) + (nodeCount or 1)
                    }
                    sourceInformationMarkerStart(composer, -1323940314, String(nodeCodes, 0, nodeCount))
                    val currentCompositeKeyHash: Int = composer.compoundKeyHash
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier: Modifier = composer.materialize(modifier)
                    val constructor: () -> ComposeUiNode = ComposeUiNode.Constructor
                    val markerBits = OffsetProvider.nextInt()
                    // Marker text from SingleKeyDecoder.decode keyed by markerBits xor 0x53de, cut
                    // to 16 bits.
                    sourceInformationMarkerStart(
                        composer, -692256719,
                        SingleKeyDecoder.decode(
                            "",
                            ((markerBits or 0x53de) and (markerBits.inv() or 21470.inv())).toShort()
                        )
                    )
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    updater.set(policy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        composer.updateRememberedValue(currentCompositeKeyHash)
                        composer.apply(currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    updater.set(materializedModifier, ComposeUiNode.SetModifier)
                    val scopeBits = ShiftProvider.nextInt()
                    // Marker text from MixedKeyDecoder.decode keyed by scopeBits xor 0xffffcdaa,
                    // cut to 16 bits.
                    sourceInformationMarkerStart(
                        composer, -384862393,
                        MixedKeyDecoder.decode(
                            "",
                            ((scopeBits or 0xffffcdaa.toInt()) and (scopeBits.inv() or (-12886).inv())).toShort()
                        )
                    )
                    val scope: ColumnScope = ColumnScopeInstance
                    AppBar.render(
                        null, 0L, 0.0f, null, null,
                        rememberComposableLambda(302644339, true, LoginAppBarContent(activity), composer, 54),
                        composer, 196608, 31
                    )
                    LoginScreen.show(
                        with(scope) { Modifier.weight(1.0f, fill = true) }
                            .background(color = PaletteColors.paletteColor26),
                        PaycoSimpleLoginActivity.getScreenState(activity),
                        rememberComposableLambda(1018170399, true, LoginComposableContent(activity), composer, 54),
                        LoginRetryAction(activity),
                        LoginCancelHandler(activity),
                        composer, 384, 0
                    )
                    // Same reverse closing order as in the other branch: the last marker, the
                    // node, then the three earlier markers.
                    sourceInformationMarkerEnd(composer)
                    composer.endNode()
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerEnd(composer)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }

            else -> null
        }

    /**
     * Takes a nullable composer, but the branch cast of args[0] needs a non-null Composer. Which
     * branch runs depends on the current KeyProvider2 value.
     */
    fun content(composer: Composer?, changed: Int) {
        this.renderContent(194081, composer, changed)
    }

    /**
     * The entry Compose calls; renderContent's result is discarded.
     */
    override fun invoke(composer: Composer, changed: Int) {
        this.renderContent(127964, composer, changed)
    }

    /**
     * Runs renderContent with any caller-chosen selector; remainders that match no branch return
     * null without composing.
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? = this.renderContent(selector, *args)
}
